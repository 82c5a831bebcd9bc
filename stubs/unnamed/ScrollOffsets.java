package unnamed;

// Compose/library stand-in (ActionDispatcher kind 25, 26): a column's scroll state holder.
public final class ScrollOffsets {
    public final ScrollHolder state = new ScrollHolder();

    /** The scroll position. */
    public static final class ScrollHolder {
        public int position;

        public int value() {
            return position;
        }
    }
}
