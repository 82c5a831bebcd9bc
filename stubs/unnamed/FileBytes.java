// Stands in for the renamed Kotlin file read/write helpers (readBytes, writeBytes).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileBytes {
    private FileBytes() {
    }

    public static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static void write(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }
}
