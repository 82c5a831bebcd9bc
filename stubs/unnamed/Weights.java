// Compose text stand-in: a font weight as the safety-number dialog names it (TextWeight is one).
package unnamed;

public interface Weights {
    Weights strong = TextWeight.BOLD;
    Weights medium = TextWeight.MEDIUM;
}
