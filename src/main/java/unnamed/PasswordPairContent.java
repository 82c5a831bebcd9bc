/*
 * Draws two text fields bound to the password and confirm states, the second labelled as the
 * repeat of the first; kind 0 picks the decoy wording and any other kind the backup wording.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inputs of a password dialog (kind 0 decoy password, kind 1 backup passphrase): the password and its repetition. */
public final class PasswordPairContent implements Function2 {
    public final MutableLiveState password;
    public final MutableLiveState confirm;
    public final byte kind;

    public PasswordPairContent(MutableLiveState password, MutableLiveState confirm, byte kind) {
        this.password = password;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String what = kind == 0 ? "Decoy password" : "Backup passphrase";
        TextInputContent.field(what, password, (Composer) composer);
        // Locale.ROOT keeps the lowercasing the same on every device locale, giving for example
        // "Repeat decoy password".
        TextInputContent.field("Repeat " + what.toLowerCase(java.util.Locale.ROOT), confirm, (Composer) composer);
        return Unit.INSTANCE;
    }
}
