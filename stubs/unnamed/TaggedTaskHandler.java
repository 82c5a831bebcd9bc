// Plain stand-in for Firebase messaging's task continuations, one per kind. Kind 18: once the intent
// was handed to the messaging service, the broadcast's result code is 403 (handed on by binding).
package unnamed;

public final class TaggedTaskHandler implements ResultHandler {
    public final byte kind;

    public TaggedTaskHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(SettableTask task) {
        return 403;
    }
}
