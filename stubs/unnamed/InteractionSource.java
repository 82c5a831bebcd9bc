// Compose foundation stand-in: the interaction source type the decompiled screens name (InteractionState is one).
package unnamed;

public interface InteractionSource {
}
