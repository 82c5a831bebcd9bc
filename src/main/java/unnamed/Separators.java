/*
 * SEPARATOR is two copies of SEPARATOR_UNIT joined by a newline.
 */
package unnamed;

public abstract class Separators {
    public static final String SEPARATOR_UNIT = StringExtKt.repeat(10, "H");
    public static final String SEPARATOR = Separators.SEPARATOR_UNIT + "\n" + Separators.SEPARATOR_UNIT;
}
