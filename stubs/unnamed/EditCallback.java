// Compose foundation stand-in: the callback an input session's edit commands reach the field through (kind 1: the
// legacy text field's onEditCommand, holding the session in its result holder).
package unnamed;

public final class EditCallback {
    public final EditBuffer editBuffer;
    public final ValueCallback valueCallback;
    public final ResultHolder sessionHolder;
    public final byte kind;

    public EditCallback(EditBuffer editBuffer, ValueCallback valueCallback, ResultHolder sessionHolder, byte kind) {
        this.editBuffer = editBuffer;
        this.valueCallback = valueCallback;
        this.sessionHolder = sessionHolder;
        this.kind = kind;
    }
}
