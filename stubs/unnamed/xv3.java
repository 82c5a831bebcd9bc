// Compose graphics stand-in: a text shadow (Shadow).
package unnamed;

public class xv3 {
}
