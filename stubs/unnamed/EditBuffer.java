// Compose UI stand-in: a text field's edit processor (EditProcessor), handed to the input session's edit callback.
package unnamed;

public final class EditBuffer {
}
