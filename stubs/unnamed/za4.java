// Compose graphics stand-in: a text decoration, underline or line-through (TextDecoration).
package unnamed;

public class za4 {
}
