// Compose material3 stand-in: a modal bottom sheet's state (SheetState) with its anchors and animatables; nothing is drawn.
package unnamed;

public final class SheetController {
    public final State state = new State();
    public LazyValueHolder startValue;
    public LazyValueHolder endValue;
    public LazyValueHolder currentValue;

    /** The sheet's anchored draggable state: its current value and anchors. */
    public static final class State {
        public final MutableLiveState<Object> value = new MutableLiveState<>(Predicate.Hidden);
        public final ValueState currentValue = value::getValue;
        private final AnchorMap anchors = new AnchorMap();

        public AnchorMap anchors() {
            return anchors;
        }
    }
}
