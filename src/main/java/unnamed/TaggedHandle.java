/*
 * Pairs a Handle with a code narrowed to a byte, so a code of 300 is stored as 44.
 */
package unnamed;

public final class TaggedHandle {
  public final byte code;
  public final Handle handler;

  public TaggedHandle(final int code, final Handle handler) {
    this.code = (byte) code;
    this.handler = handler;
  }
}
