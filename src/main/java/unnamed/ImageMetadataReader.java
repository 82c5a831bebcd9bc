package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ImageMetadataReader {

    public static final Set METADATA_CHUNK_TYPES = SetsKt.setOf("tEXt", "zTXt", "iTXt", "eXIf", "tIME");

    public static boolean matchesAt(byte[] data, String expected, int index) {
        if (expected.length() + index <= data.length) {
            int length = expected.length();
            for (int i = 0; i < length; i++) {
                if (data[index + i] != (byte) expected.charAt(i))
                    return false;
            }
            return true;
        }
        return false;
    }

    public static HeaderList extractJpegMetadata(File input, File output) throws IOException {
        byte[] bytes = FileBytes.read(input);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        ArrayList headers = new ArrayList();
        out.write(bytes, 0, 2);
        int i = 2;
        while (i + 3 < bytes.length && (bytes[i] & 255) == 255) {
            int marker = bytes[i + 1] & 255;
            // SOI, EOI and RSTn markers have no length field
            if (marker == 216 || marker == 217 || (208 <= marker && marker < 216)) {
                out.write(bytes, i, 2);
                i += 2;
            } else {
                int segLen = ((bytes[i + 2] & 255) << 8) | (bytes[i + 3] & 255);
                if (segLen < 2 || i + 2 + segLen > bytes.length)
                    break;
                int dataStart = i + 4;
                int payloadLen = segLen - 2;
                switch (marker) {
                    case 225:
                        if (matchesAt(bytes, "Exif\u0000", dataStart)) {
                            List exifHeaders = ExifParser.parse(Arrays.copyOfRange(bytes, i + 10, dataStart + payloadLen));
                            CollectionsKt.addAll(headers, exifHeaders);
                            break;
                        } else if (matchesAt(bytes, "http://ns.adobe.com/xap/1.0/\u0000", dataStart)) {
                            List xmpHeaders = XmpParser.parse(new String(bytes, dataStart, payloadLen, TextCharsets.UTF_8));
                            CollectionsKt.addAll(headers, xmpHeaders);
                            break;
                        }
                        out.write(bytes, i, segLen + 2);
                        break;
                    case 237:
                        headers.add(new HeaderEntry("comment", "photoshop/iptc block"));
                        break;
                    case 254:
                        String comment = MetadataSupport.cleanValue(new String(bytes, dataStart, payloadLen, TextCharsets.UTF_8));
                        if (comment.length() > 0) {
                            headers.add(new HeaderEntry("comment", comment));
                        }
                        break;
                    default:
                        out.write(bytes, i, segLen + 2);
                        break;
                }
                i += 2 + segLen;
                // start of scan: the rest is image data
                if (marker == 218)
                    break;
            }
        }
        if (i < bytes.length) {
            out.write(bytes, i, bytes.length - i);
        }
        FileBytes.write(output, out.toByteArray());
        return new HeaderList(bytes.length, MetadataSupport.collectEntries(headers), true);
    }

    public static HeaderList extractPngMetadata(File input, File output) throws IOException {
        List list;
        String commentText;
        byte[] bytes = FileBytes.read(input);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        ArrayList headers = new ArrayList();
        out.write(bytes, 0, 8);
        int i = 8;
        // each chunk: 4-byte length, 4-byte type, data, 4-byte CRC
        while (i + 8 <= bytes.length) {
            int length = ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8) | (bytes[i + 3] & 255);
            if (length < 0 || i + 4 + 4 + length + 4 > bytes.length) {
                break;
            }
            String type = new String(bytes, i + 4, 4, TextCharsets.ASCII);
            if (METADATA_CHUNK_TYPES.contains(type)) {
                list = EmptyList.INSTANCE;
                switch (type) {
                    case "tEXt":
                        Integer indexNull = indexOfNull(bytes, i + 8, i + 8 + length);
                        if (indexNull == null)
                            break;
                        String keyword = new String(bytes, i + 8, indexNull - (i + 8), TextCharsets.ISO_8859_1);
                        commentText = MetadataSupport.cleanValue(new String(bytes, indexNull + 1, ((i + 8 + length) - indexNull) - 1, TextCharsets.ISO_8859_1));
                        if (commentText.length() != 0) {
                            list = CollectionsKt.listOf(new HeaderEntry(normalizeKeyword(keyword), commentText));
                        }
                        break;
                    case "zTXt":
                        Integer indexNull2 = indexOfNull(bytes, i + 8, i + 8 + length);
                        if (indexNull2 == null)
                            break;
                        String keyword2 = new String(bytes, i + 8, indexNull2 - (i + 8), TextCharsets.ISO_8859_1);
                        String inflated = inflateText(bytes, indexNull2 + 2, ((i + 8 + length) - indexNull2) - 2);
                        if (inflated == null) {
                            list = CollectionsKt.listOf(new HeaderEntry(normalizeKeyword(keyword2), "compressed text"));
                        } else {
                            commentText = MetadataSupport.cleanValue(inflated);
                            if (commentText.length() != 0) {
                                list = CollectionsKt.listOf(new HeaderEntry(normalizeKeyword(keyword2), commentText));
                            }
                        }
                        break;
                    case "iTXt":
                        Integer indexNull3 = indexOfNull(bytes, i + 8, i + 8 + length);
                        if (indexNull3 == null)
                            break;
                        keyword = new String(bytes, i + 8, indexNull3 - (i + 8), TextCharsets.ISO_8859_1);
                        if (indexNull3 + 2 >= i + 8 + length)
                            break;
                        boolean isCompressed = bytes[indexNull3 + 1] != 0;
                        Integer indexNull4 = indexOfNull(bytes, indexNull3 + 3, i + 8 + length);
                        if (indexNull4 == null)
                            break;
                        Integer indexNull5 = indexOfNull(bytes, indexNull4 + 1, i + 8 + length);
                        if (indexNull5 == null)
                            break;
                        int textStart = indexNull5 + 1;
                        if (textStart >= i + 8 + length)
                            break;
                        String itxtText = isCompressed ? inflateText(bytes, textStart, ((i + 8 + length) - textStart) - 0) : new String(bytes, textStart, ((i + 8 + length) - textStart) - 0, TextCharsets.UTF_8);
                        if (keyword.equalsIgnoreCase("XML:com.adobe.xmp") && itxtText != null) {
                            List xmpHeaders = XmpParser.parse(itxtText);
                            list = xmpHeaders;
                            list = xmpHeaders.isEmpty() ? CollectionsKt.listOf(new HeaderEntry("xmp", "(packet)")) : list;
                            break;
                        } else {
                            commentText = MetadataSupport.cleanValue(itxtText != null ? itxtText : "compressed text");
                            if (commentText.length() != 0) {
                                list = CollectionsKt.listOf(new HeaderEntry(normalizeKeyword(keyword), commentText));
                            }
                        }
                        break;
                    case "eXIf":
                        list = ExifParser.parse(Arrays.copyOfRange(bytes, i + 8, i + 8 + length));
                        break;
                    case "tIME":
                        if (length >= 7) {
                            int year = ((bytes[i + 8] & 255) << 8) | (bytes[i + 9] & 255);
                            int month = bytes[i + 10] & 255;
                            int day = bytes[i + 11] & 255;
                            int hour = bytes[i + 12] & 255;
                            int minute = bytes[i + 13] & 255;
                            int second = bytes[i + 14] & 255;
                            list = CollectionsKt.listOf(new HeaderEntry("modified", String.format("%04d-%02d-%02d %02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second)}, 6))));
                        }
                        break;
                    default:
                        break;
                }
                CollectionsKt.addAll(headers, list);
            } else {
                out.write(bytes, i, length + 12);
            }
            i += length + 12;
            if (type.equals("IEND")) {
                break;
            }
        }
        if (i < bytes.length) {
            out.write(bytes, i, bytes.length - i);
        }
        FileBytes.write(output, out.toByteArray());
        return new HeaderList(bytes.length, MetadataSupport.collectEntries(headers), true);
    }

    public static Integer indexOfNull(byte[] data, int start, int end) {
        int limit = Math.min(end, data.length);
        while (start < limit) {
            if (data[start] == 0) {
                return start;
            }
            start++;
        }
        return null;
    }

    public static String inflateText(byte[] src, int off, int len) {
        if (off >= 0 && len > 0 && off + len <= src.length) {
            Inflater inflater = new Inflater();
            try {
                try {
                    inflater.setInput(src, off, len);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // output is capped at 1 MiB
                    while (!inflater.finished() && outputStream.size() < 1048576) {
                        int bytesInflated = inflater.inflate(buffer);
                        if (bytesInflated == 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, bytesInflated);
                    }
                    byte[] resultArray = outputStream.toByteArray();
                    resultArray.getClass();
                    return new String(resultArray, TextCharsets.UTF_8);
                } catch (DataFormatException e) {
                    return null;
                }
            } finally {
                inflater.end();
            }
        } else {
            return null;
        }
    }

    public static String normalizeKeyword(String keyword) {
        switch (StringsKt.trim(keyword).toString().toLowerCase(Locale.ROOT)) {
            case "title":
                return "title";
            case "author":
                return "author";
            case "description":
                return "description";
            case "copyright":
                return "copyright";
            case "creation time":
                return "created";
            case "software":
                return "software";
            case "comment":
                return "comment";
        }
        String lowerKeyword = StringsKt.trim(keyword).toString().toLowerCase(Locale.ROOT);
        return lowerKeyword.length() == 0 ? "comment" : lowerKeyword;
    }
}
