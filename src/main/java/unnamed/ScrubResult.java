package unnamed;

import java.io.File;

/**
 * A scrubbed attachment: the scrub directory (deleted by the caller when done), the clean copy in
 * it and the report of what was removed.
 */
public final class ScrubResult {
    public final File dir;
    public final File file;
    public final HeaderList report;

    public ScrubResult(File dir, File file, HeaderList report) {
        this.dir = dir;
        this.file = file;
        this.report = report;
    }
}
