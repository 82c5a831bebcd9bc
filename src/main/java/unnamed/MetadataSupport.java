package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;

/** Shared pieces of the metadata scrubbers: value cleaning, report lists and the large-PDF path. */
public abstract class MetadataSupport {

    /**
     * Control characters become spaces, runs of white space collapse to one space, and the value is
     * trimmed and cut to 200 characters, so a report line stays readable.
     */
    public static String cleanValue(String value) {
        StringBuilder out = new StringBuilder();
        boolean space = false;
        for (int i = 0; i < value.length() && out.length() < 200; i++) {
            char c = value.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                space = out.length() > 0;
                continue;
            }
            if (space) {
                out.append(' ');
                space = false;
            }
            out.append(c);
        }
        return out.toString();
    }

    public static ArrayList collectEntries(Collection entries) {
        return new ArrayList(entries);
    }

    /**
     * PDF path for files too large to hold in memory: copies the file and blanks every XMP packet
     * (from "<?xpacket begin" through the "?>" after "<?xpacket end") with spaces in the copy,
     * scanning it in overlapping windows, so byte offsets stay valid.
     */
    public static HeaderList stripStreaming(File input, File output) throws IOException {
        Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList entries = new ArrayList();
        int window = 8 << 20;
        int overlap = 64;
        byte[] buf = new byte[window];
        RandomAccessFile raf = new RandomAccessFile(output, "rw");
        try {
            long length = raf.length();
            long pos = 0;
            long packetStart = -1;
            while (pos < length) {
                int n = (int) Math.min(window, length - pos);
                raf.seek(pos);
                raf.readFully(buf, 0, n);
                String text = new String(buf, 0, n, StandardCharsets.ISO_8859_1);
                int from = 0;
                int consumed = n < window ? n : n - overlap;
                while (true) {
                    if (packetStart < 0) {
                        int begin = text.indexOf("<?xpacket begin", from);
                        if (begin < 0 || begin >= consumed) {
                            break;
                        }
                        packetStart = pos + begin;
                        from = begin + 1;
                    }
                    int end = text.indexOf("<?xpacket end", from);
                    int close = end < 0 ? -1 : text.indexOf("?>", end);
                    if (close < 0) {
                        // the packet goes on in the next window; one without an end marker stays
                        break;
                    }
                    blank(raf, packetStart, pos + close + 2);
                    entries.add(new HeaderEntry("xmp", "(packet)"));
                    packetStart = -1;
                    from = close + 2;
                }
                pos += consumed;
            }
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(raf, e);
            throw e;
        }
        raf.close();
        return new HeaderList(window, entries, true);
    }

    private static void blank(RandomAccessFile raf, long from, long to) throws IOException {
        if (to <= from) {
            return;
        }
        byte[] spaces = new byte[(int) Math.min(65536, to - from)];
        java.util.Arrays.fill(spaces, (byte) 32);
        raf.seek(from);
        for (long left = to - from; left > 0; left -= spaces.length) {
            raf.write(spaces, 0, (int) Math.min(spaces.length, left));
        }
    }
}
