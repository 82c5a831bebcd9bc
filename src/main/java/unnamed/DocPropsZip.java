/*
 * Copies a zip package entry by entry while stripping its document properties, and returns the
 * values it removed. rewriteZip streams each entry from the input archive to a new output archive.
 * The entries docProps/core.xml and docProps/app.xml are read in full, scanned by
 * extractProperties against the tag-to-label tables, and written back as empty property documents
 * from the templates. Every other entry is copied byte for byte. The collected label/value
 * entries, the largest properties size seen and a true flag are returned in a HeaderList.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class DocPropsZip {
    /**
     * Maps each core-properties XML tag to the label stored with its value; the list order sets
     * the order of the extracted entries.
     */
    public static final List CORE_MAPPINGS = CollectionsKt.listOf(new Pair[]{new Pair<>("dc:creator", "author"), new Pair<>("cp:lastModifiedBy", "last modified by"), new Pair<>("dc:title", "title"), new Pair<>("dc:subject", "subject"), new Pair<>("dc:description", "description"), new Pair<>("cp:keywords", "keywords"), new Pair<>("cp:revision", "revision"), new Pair<>("dcterms:created", "created"), new Pair<>("dcterms:modified", "modified")});
    public static final List APP_MAPPINGS = CollectionsKt.listOf(new Pair[]{new Pair<>("Application", "producer"), new Pair<>("Company", "company"), new Pair<>("Manager", "manager")});
    /**
     * The newline is removed so the written document is a single line, and the root element is
     * empty, so no property survives the rewrite.
     */
    public static final String CORE_XML_TEMPLATE = StringsKt.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<cp:coreProperties xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:dcterms=\"http://purl.org/dc/terms/\" xmlns:dcmitype=\"http://purl.org/dc/dcmitype/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>", "\n", "", false);
    public static final String APP_XML_TEMPLATE = StringsKt.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<Properties xmlns=\"http://schemas.openxmlformats.org/officeDocument/2006/extended-properties\" xmlns:vt=\"http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes\"/>", "\n", "", false);

    /**
     * Returns one HeaderEntry for each mapping whose tag is found with non-blank text, reading
     * only the first occurrence of each tag. For example, <dc:title>  A &amp; B </dc:title> yields
     * the label title and the value A & B.
     */
    public static ArrayList extractProperties(String xml, List mappings) {
        ArrayList result = new ArrayList();

        for (Pair tagPair : (List<Pair>) mappings) {
            String tag = (String) tagPair.getFirst();
            String name = (String) tagPair.getSecond();
            // Quoting makes the tag match literally even if it contains regex metacharacters.
            String openTag = Pattern.quote(tag);
            String closeTag = Pattern.quote(tag);
            // The \b keeps dc:title from matching dc:titleX while still allowing attributes; the
            // lazy group stops at the first closing tag, and flag 32 (Pattern.DOTALL) lets a value
            // span several lines.
            Pattern pattern = Pattern.compile("<" + openTag + "\\b[^>]*>(.*?)</" + closeTag + ">", 32);
            Matcher matcher = pattern.matcher(xml);
            RegexMatch matchResult = RegexFinder.find(matcher, 0, xml);
            // A missing tag adds nothing rather than an empty entry.
            if (matchResult == null) {
                continue;
            }

            String value = (String) ((GroupValues) matchResult.getGroupValues()).get(1);
            // &amp; is decoded last, so &amp;lt; becomes &lt; rather than <.
            value = StringsKt.replace(value, "&lt;", "<", false);
            value = StringsKt.replace(value, "&gt;", ">", false);
            value = StringsKt.replace(value, "&quot;", "\"", false);
            value = StringsKt.replace(value, "&apos;", "'", false);
            value = StringsKt.replace(value, "&amp;", "&", false);
            value = StringsKt.trim((CharSequence) value).toString();
            // Values that are empty after trimming are skipped as well.
            if (!(value.length() > 0)) {
                continue;
            }

            result.add(new HeaderEntry(name, value));
        }

        return result;
    }

    /**
     * Reads the current zip entry into memory through the caller's buffer until the entry ends or
     * more than 4194304 bytes (4 MiB) are held. The size check runs after each write, so the
     * result can exceed the cap by up to one buffer length, and any bytes past that point stay
     * unread in the entry.
     */
    public static byte[] readStream(ZipInputStream out, byte[] location) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int read;
        do {
            read = out.read(location);
            if (read < 0) {
                break;
            }

            baos.write(location, 0, read);
        } while(baos.size() <= 4194304);

        byte[] data = baos.toByteArray();
        return data;
    }

    public static HeaderList rewriteZip(File in, File out) throws IOException {
        ArrayList properties = new ArrayList();
        // bufferSize starts at 65536 and rises to the length of the largest properties entry read,
        // which is the value reported in the returned HeaderList.
        int bufferSize = 65536;
        // One 64 KiB buffer is shared by every read and copy in the loop.
        byte[] buffer = new byte[65536];
        FileInputStream fis = new FileInputStream(in);
        BufferedInputStream bufferedIn = new BufferedInputStream(fis, 8192);
        ZipInputStream zis = new ZipInputStream(bufferedIn);

        try {
            FileOutputStream fos = new FileOutputStream(out);
            BufferedOutputStream bufferedOut = new BufferedOutputStream(fos, 8192);
            ZipOutputStream zos = new ZipOutputStream(bufferedOut);

            try {
                while(true) {
                    // A null entry marks the end of the archive.
                    ZipEntry inputEntry = zis.getNextEntry();
                    if (inputEntry == null) {
                        break;
                    }

                    String name = inputEntry.getName();
                    byte[] replacement;
                    if (ObjectsUtil.areEqual(name, "docProps/core.xml")) {
                        byte[] coreData = readStream(zis, buffer);
                        bufferSize = Math.max(bufferSize, coreData.length);
                        Charset charset = TextCharsets.UTF_8;
                        CollectionsKt.addAll(properties, extractProperties(new String(coreData, charset), CORE_MAPPINGS));
                        // The original bytes are replaced, not copied, so the output keeps the
                        // entry name but none of its values.
                        replacement = CORE_XML_TEMPLATE.getBytes(charset);
                    } else if (ObjectsUtil.areEqual(name, "docProps/app.xml")) {
                        byte[] appData = readStream(zis, buffer);
                        bufferSize = Math.max(bufferSize, appData.length);
                        Charset charset = TextCharsets.UTF_8;
                        CollectionsKt.addAll(properties, extractProperties(new String(appData, charset), APP_MAPPINGS));
                        replacement = APP_XML_TEMPLATE.getBytes(charset);
                    } else {
                        replacement = null;
                    }

                    // Only the name, comment and time are carried over; sizes and checksum are
                    // left for ZipOutputStream to compute from the written data.
                    String entryName = inputEntry.getName();
                    ZipEntry entry = new ZipEntry(entryName);
                    String comment = inputEntry.getComment();
                    if (comment != null) {
                        entry.setComment(comment);
                    }

                    // getTime returns -1 when the entry has no time, and in that case the new
                    // entry keeps its default time.
                    if (inputEntry.getTime() >= 0L) {
                        entry.setTime(inputEntry.getTime());
                    }

                    zos.putNextEntry(entry);
                    if (replacement != null) {
                        zos.write(replacement);
                    } else {
                        int bytesRead;
                        do {
                            // Reads from zis return data of the current entry only and give -1 at
                            // its end, so this loop copies exactly one entry.
                            bytesRead = zis.read(buffer);
                            if (bytesRead < 0) {
                                break;
                            }

                            zos.write(buffer, 0, bytesRead);
                        } while(true);
                    }

                    zos.closeEntry();
                    // closeEntry also skips whatever readStream left unread in a capped properties
                    // entry before the next getNextEntry call.
                    zis.closeEntry();
                }
            } catch (Throwable failure) {
                // On any failure the output stream is closed, with a close error added as
                // suppressed, and the failure is rethrown to the outer handler, which closes the
                // input the same way.
                CloseableKt.closeFinally(zos, failure);
                throw failure;
            }

            zos.close();
        } catch (Throwable failure) {
            CloseableKt.closeFinally(zis, failure);
            throw failure;
        }

        zis.close();
        ArrayList list1 = MetadataSupport.collectEntries(properties);
        return new HeaderList(bufferSize, list1, true);
    }
}
