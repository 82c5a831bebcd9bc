package unnamed;

/**
 * A message row's media actions: kind 0 opens the image in the viewer, kinds 1 (image long press)
 * and 2 (a file's export button) ask to export the message's attachment.
 */
public final class MessageLambda implements LazyProvider {
    public final TimedEntry message;
    public final MutableLiveState target;
    public final byte kind;

    public MessageLambda(TimedEntry message, MutableLiveState target, byte kind) {
        this.message = message;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object create() {
        target.setValue(message);
        return UnitValue.INSTANCE;
    }
}
