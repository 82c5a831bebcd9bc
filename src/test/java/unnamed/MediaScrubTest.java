/*
 * Builds small files by hand and passes each one through MediaScrubber.scrubFile via a temp file:
 * a JPEG with an EXIF GPS segment, a PNG with a tEXt chunk, and MP4 boxes with location, make,
 * model and date atoms. The same goes for a PDF with an Info dictionary and XMP, and a DOCX zip
 * with docProps parts. Each test reads the scrubbed output and checks that identifying strings are
 * gone and that content which must survive remains; images must still decode with ImageIO.
 * contains reads bytes as ISO-8859-1, where each byte maps to one char, so binary data can be
 * searched for ASCII text.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Metadata stripping, through MediaScrubber.scrubFile as the chat's attach path routes it. */
public class MediaScrubTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ScrubResult scrub(byte[] data, String name, String mime) throws Exception {
        // Each call gets its own input file and output folder from TemporaryFolder, which removes
        // them after the test.
        File in = tmp.newFile();
        Files.write(in.toPath(), data);
        return MediaScrubber.scrubFile(tmp.newFolder(), in, name, mime);
    }

    private static boolean contains(byte[] data, String text) {
        return new String(data, StandardCharsets.ISO_8859_1).contains(text);
    }

    private static byte[] image(String format) throws Exception {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // One red pixel gives the encoder something besides a flat image.
        img.setRGB(3, 3, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so be16 writes the high byte and
     * then the low byte of v.
     */
    private static void be16(ByteArrayOutputStream o, int v) { o.write(v >> 8); o.write(v); }
    /**
     * The unsigned shift splits a negative int, such as a CRC at or above 2^31, without sign
     * extension.
     */
    private static void be32(ByteArrayOutputStream o, int v) { be16(o, v >>> 16); be16(o, v & 0xffff); }

    /** An EXIF APP1 segment whose IFD0 points at a GPS IFD holding GPSLatitudeRef "N". */
    private static byte[] exifWithGps() {
        ByteArrayOutputStream tiff = new ByteArrayOutputStream();
        // "MM" marks big-endian TIFF and 42 is the TIFF magic; the offset 8 that follows places
        // IFD0 right after this 8-byte header.
        tiff.writeBytes(new byte[]{'M', 'M', 0, 42});
        be32(tiff, 8);
        be16(tiff, 1);                       // IFD0: one entry
        // Tag 0x8825 is the GPS IFD pointer (type 4 LONG, count 1); its value 26 is the 8-byte
        // header, plus the 2-byte entry count, one 12-byte entry and the 4-byte next-IFD offset.
        be16(tiff, 0x8825); be16(tiff, 4); be32(tiff, 1); be32(tiff, 26);
        be32(tiff, 0);
        be16(tiff, 1);                       // GPS IFD at 26: one entry
        // Tag 1 is GPSLatitudeRef, type 2 (ASCII) and count 2 for "N" plus its NUL; a value of up
        // to 4 bytes is stored inline, padded to 4.
        be16(tiff, 1); be16(tiff, 2); be32(tiff, 2); tiff.writeBytes(new byte[]{'N', 0, 0, 0});
        be32(tiff, 0);
        ByteArrayOutputStream seg = new ByteArrayOutputStream();
        seg.write(0xff); seg.write(0xe1);
        // The APP1 length counts its own 2 bytes, the 6-byte "Exif\0\0" header and the TIFF data,
        // but not the FF E1 marker.
        be16(seg, 2 + 6 + tiff.size());
        seg.writeBytes("Exif\0\0".getBytes(StandardCharsets.ISO_8859_1));
        seg.writeBytes(tiff.toByteArray());
        return seg.toByteArray();
    }

    /**
     * PNG chunk layout: a 4-byte length of the data only, a 4-byte type, the data, then a CRC-32
     * over type and data but not the length.
     */
    private static byte[] pngChunk(String type, byte[] data) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        be32(o, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        o.writeBytes(t);
        o.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        // The cast keeps the low 32 bits of the long CRC value.
        be32(o, (int) crc.getValue());
        return o.toByteArray();
    }

    /** A JPEG carrying an EXIF segment with a GPS position (the chat screen tests send it too). */
    public static byte[] jpegWithExif() throws Exception {
        byte[] jpeg = image("jpg");
        ByteArrayOutputStream tagged = new ByteArrayOutputStream();
        // The first two bytes are the JPEG SOI marker; the EXIF APP1 segment goes right after it,
        // where readers look for it.
        tagged.write(jpeg, 0, 2);
        tagged.writeBytes(exifWithGps());
        tagged.write(jpeg, 2, jpeg.length - 2);
        return tagged.toByteArray();
    }

    @Test
    public void jpegLosesExifGpsAndPngLosesTextChunkAndBothStillDecode() throws Exception {
        ScrubResult j = scrub(jpegWithExif(), "photo.jpg", "image/jpeg");
        byte[] cleanJpeg = Files.readAllBytes(j.file.toPath());
        // Any EXIF APP1 segment left behind would carry the "Exif" header string and fail this
        // check.
        assertFalse(contains(cleanJpeg, "Exif"));
        assertNotNull(ImageIO.read(j.file));

        byte[] png = image("png");
        ByteArrayOutputStream withText = new ByteArrayOutputStream();
        // 33 bytes are the 8-byte signature plus IHDR (4 length + 4 type + 13 data + 4 CRC), so
        // the tEXt chunk lands right after IHDR.
        withText.write(png, 0, 33);          // signature + IHDR
        // tEXt data is a keyword, a NUL separator, then the text.
        withText.writeBytes(pngChunk("tEXt", "Comment\0taken at home".getBytes(StandardCharsets.ISO_8859_1)));
        withText.write(png, 33, png.length - 33);
        ScrubResult p = scrub(withText.toByteArray(), "shot.png", "image/png");
        byte[] cleanPng = Files.readAllBytes(p.file.toPath());
        assertFalse(contains(cleanPng, "tEXt"));
        assertFalse(contains(cleanPng, "taken at home"));
        assertNotNull(ImageIO.read(p.file));
    }

    /**
     * An MP4 box is a 32-bit size that counts its 8-byte header, then a 4-character type and the
     * body; boxes nest by passing box results as parts.
     */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        be32(o, 8 + body.size());
        o.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        o.writeBytes(body.toByteArray());
        return o.toByteArray();
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void mp4LosesLocationMakeModelAndDates() throws Exception {
        // ftyp body: major brand, a 4-byte minor version, then the compatible brands.
        byte[] ftyp = box("ftyp", text("isom"), new byte[4], text("isommp41"));
        // 100 bytes is the body size of a version-0 mvhd, so the movie header keeps a well-formed
        // length.
        byte[] mvhd = box("mvhd", new byte[100]);
        // Each © atom body begins with a 16-bit text length and a 16-bit language field, then the
        // text.
        byte[] udta = box("udta",
                box("\u00a9xyz", new byte[]{0, 17, 0, 0}, text("+52.3700+004.8900/")),
                box("\u00a9mak", new byte[]{0, 9, 0, 0}, text("PhoneMake")),
                box("\u00a9mod", new byte[]{0, 10, 0, 0}, text("PhoneModel")),
                box("\u00a9day", new byte[]{0, 10, 0, 0}, text("2024-05-01")));
        byte[] moov = box("moov", mvhd, udta);
        byte[] mdat = box("mdat", text("framedata"));
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        mp4.writeBytes(ftyp); mp4.writeBytes(moov); mp4.writeBytes(mdat);

        ScrubResult r = scrub(mp4.toByteArray(), "clip.mp4", "video/mp4");
        byte[] clean = Files.readAllBytes(r.file.toPath());
        // The four values planted in the atoms must all be gone, while mdat's "framedata" must
        // stay, so media data is not cut along with the metadata.
        for (String gone : new String[]{"+52.3700", "PhoneMake", "PhoneModel", "2024-05-01"}) {
            assertFalse(gone, contains(clean, gone));
        }
        assertTrue(contains(clean, "framedata"));
        // report.entries records what was removed, and the ©xyz location must be listed as gps.
        assertTrue(r.report.entries.toString().contains("gps"));

        // a camera's keyed location (meta's keys and ilst) is the gps position too
        byte[] key = text("com.apple.quicktime.location.ISO6709");
        ByteArrayOutputStream keys = new ByteArrayOutputStream();
        // keys body: version and flags (0), entry count 1, then one entry sized 8 + key length,
        // holding the "mdta" namespace and the key name.
        be32(keys, 0); be32(keys, 1); be32(keys, 8 + key.length); keys.writeBytes(text("mdta")); keys.writeBytes(key);
        // meta is a full box, hence its 4 zero bytes. The ilst item type "\0\0\0\1" is key index
        // 1, tying it to the first keys entry. The data box's 8 zero bytes are its type and locale
        // fields before the value.
        byte[] meta = box("meta", new byte[4], box("keys", keys.toByteArray()),
                box("ilst", box("\0\0\0\1", box("data", new byte[8], text("+52.3700+004.8900/")))));
        ByteArrayOutputStream keyed = new ByteArrayOutputStream();
        keyed.writeBytes(ftyp); keyed.writeBytes(box("moov", mvhd, meta)); keyed.writeBytes(mdat);
        ScrubResult k = scrub(keyed.toByteArray(), "keyed.mp4", "video/mp4");
        // A location reachable only through the keys indirection must still be removed and
        // reported as gps.
        assertFalse(contains(Files.readAllBytes(k.file.toPath()), "+52.3700"));
        assertTrue(k.report.entries.toString().contains("gps"));
    }

    @Test
    public void pdfLosesInfoDictionaryAndXmp() throws Exception {
        // The catalog (object 1) points at XMP stream object 4 and the trailer's /Info points at
        // object 3, while object 2, the page tree, is structure that must survive.
        String pdf = "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R /Metadata 4 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [] /Count 0 >> endobj\n"
                + "3 0 obj << /Author (Jane Writer) /Producer (SecretTool 9) /CreationDate (D:20240501) >> endobj\n"
                + "4 0 obj << /Type /Metadata /Subtype /XML >> stream\n"
                + "<?xpacket begin=\"\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?><x:xmpmeta><dc:creator>Jane Writer</dc:creator></x:xmpmeta><?xpacket end=\"w\"?>\n"
                + "endstream endobj\n"
                + "trailer << /Root 1 0 R /Info 3 0 R >>\n%%EOF\n";
        ScrubResult r = scrub(text(pdf), "doc.pdf", "application/pdf");
        byte[] clean = Files.readAllBytes(r.file.toPath());
        assertFalse(contains(clean, "Jane Writer"));
        assertFalse(contains(clean, "SecretTool"));
        assertFalse(contains(clean, "xpacket"));
        assertTrue(contains(clean, "/Type /Pages"));

        // a hex string last in the Info dictionary, right before its >>, is blanked whole
        ScrubResult h = scrub(text(pdf.replace("/CreationDate (D:20240501) >>", "/Title <4A616E65>>>")), "hex.pdf", "application/pdf");
        String hexClean = new String(Files.readAllBytes(h.file.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(hexClean.contains("4A616E65"));
        assertFalse(hexClean.contains(">>>"));
        // The report names the removed values, here the Author kept in the same Info dictionary.
        assertTrue(h.report.entries.toString().contains("Jane"));
    }

    @Test
    public void docxLosesDocPropsValues() throws Exception {
        File docx = tmp.newFile("in.docx");
        // Writes a minimal DOCX as a plain zip with content types, the main document and both
        // docProps parts.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            String[][] entries = {
                    {"[Content_Types].xml", "<Types/>"},
                    {"word/document.xml", "<w:document>body text</w:document>"},
                    {"docProps/core.xml", "<cp:coreProperties><dc:creator>Jane Writer</dc:creator><cp:lastModifiedBy>Jane Writer</cp:lastModifiedBy></cp:coreProperties>"},
                    {"docProps/app.xml", "<Properties><Company>Acme Secret</Company></Properties>"}};
            for (String[] e : entries) {
                zip.putNextEntry(new ZipEntry(e[0]));
                zip.write(text(e[1]));
                zip.closeEntry();
            }
        }
        // The mime type is null, so only the ".docx" name or the zip content can identify the
        // format.
        ScrubResult r = scrub(Files.readAllBytes(docx.toPath()), "report.docx", null);
        try (ZipFile out = new ZipFile(r.file)) {
            // Entries are read back by name, so the scrubbed zip must keep the same entry paths.
            String core = new String(out.getInputStream(out.getEntry("docProps/core.xml")).readAllBytes(), StandardCharsets.UTF_8);
            String app = new String(out.getInputStream(out.getEntry("docProps/app.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertFalse(core.contains("Jane Writer"));
            assertFalse(app.contains("Acme Secret"));
            assertNotNull(out.getEntry("word/document.xml"));
        }
    }
}
