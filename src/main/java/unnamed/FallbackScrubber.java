package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.collections.EmptyList;

/**
 * Scrubber for formats without a specific stripper, and for those whose stripper failed: the
 * clean file is a plain copy and nothing is reported removed.
 */
public abstract class FallbackScrubber {

    public static HeaderList strip(File input, File output) throws IOException {
        Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new HeaderList(65536, EmptyList.INSTANCE, true);
    }
}
