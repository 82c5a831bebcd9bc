package unnamed;

/**
 * The newest readable copy of an account's state in its slot: which half holds it, its write
 * sequence and the serialized state.
 */
public final class OpenedSlot {
    public final int slot;
    public final int half;
    public final long sequence;
    public final byte[] plain;

    public OpenedSlot(int slot, int half, long sequence, byte[] plain) {
        this.slot = slot;
        this.half = half;
        this.sequence = sequence;
        this.plain = plain;
    }
}
