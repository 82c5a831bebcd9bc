// Stand-in for the Firebase Installations auth token (push is not rebuilt): its value, when it was issued
// and for how many seconds it holds.
package unnamed;

public final class Token {
    public final String value;
    /** Seconds since the epoch. */
    public final long issuedAt;
    public final long validForSeconds;

    public Token(String value, long issuedAt, long validForSeconds) {
        this.value = value;
        this.issuedAt = issuedAt;
        this.validForSeconds = validForSeconds;
    }
}
