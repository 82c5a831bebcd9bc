/*
 * Exposes a shared singleton instance and a default mode set to LocalsMap.EMPTY.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
    public static final LocalsMap DEFAULT_MODE = LocalsMap.EMPTY;
}
