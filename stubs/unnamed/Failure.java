// AndroidX DataStore stand-in (ReadException): a read that failed, with the version it failed at.
package unnamed;

public final class Failure implements Outcome {
    public final Throwable error;
    public final int version;

    public Failure(Throwable error, int version) {
        this.error = error;
        this.version = version;
    }
}
