package unnamed;

/** The signed-in account as the home screen reads it: userId() is its user id. */
public final class SignedInAccount {
    private final String uid;

    public SignedInAccount(String uid) {
        this.uid = uid;
    }

    public String userId() {
        return uid;
    }
}
