// Compose text stand-in: the font weight type the decompiled screens declare (FontWeights implements it).
package unnamed;

public interface FontWeightSpec extends Weights {
    FontWeights EMPHASIS = FontWeights.BOLD;
}
