/*
 * Holds one shared TextSpec, built once at class load from a byte tag.
 */
package unnamed;

public final class Constants {
    public static final TextSpec defaultSpec = new TextSpec((byte) 18);
}
