/*
 * Extends BaseEntry with a mutable timestamp and an Owner reference.
 */
package unnamed;

public final class StampedEntry extends BaseEntry {
    public long timestamp;
    public Owner owner;

}
