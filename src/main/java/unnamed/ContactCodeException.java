package unnamed;

/** The scanned code is a contact code (pyro-add:), not a desktop link. */
public final class ContactCodeException extends LinkException {
    public ContactCodeException() {
        super("contact code, not a link code", null);
    }
}
