package unnamed;

/** The signed-in account as the home screen reads it: b0() is its user id. */
public final class xg0 {
    private final String uid;

    public xg0(String uid) {
        this.uid = uid;
    }

    public String b0() {
        return uid;
    }
}
