package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads the identifying tags of an EXIF/TIFF block (camera, software, dates, author, GPS position)
 * so the scrubbers can report what they removed. Input starts at the TIFF header ("II*\0" or
 * "MM\0*").
 */
public abstract class ExifParser {

    public static ArrayList parse(byte[] tiff) {
        ArrayList out = new ArrayList();
        if (tiff.length < 8) {
            return out;
        }
        boolean little = tiff[0] == 'I' && tiff[1] == 'I';
        if (!little && !(tiff[0] == 'M' && tiff[1] == 'M')) {
            return out;
        }
        double[] gps = new double[]{Double.NaN, Double.NaN};
        readIfd(tiff, little, (int) readInt(tiff, 4, little), out, gps, 0);
        if (!Double.isNaN(gps[0]) && !Double.isNaN(gps[1])) {
            out.add(new HeaderEntry("gps", String.format(Locale.ROOT, "%.4f, %.4f", gps[0], gps[1])));
        } else if (!Double.isNaN(gps[0]) || !Double.isNaN(gps[1])) {
            out.add(new HeaderEntry("gps", "(position)"));
        }
        return out;
    }

    // kind 0: IFD0, 1: Exif sub-IFD, 2: GPS IFD
    private static void readIfd(byte[] b, boolean little, int offset, ArrayList out, double[] gps, int kind) {
        if (offset < 8 || offset + 2 > b.length) {
            return;
        }
        int count = readShort(b, offset, little);
        char[] latRef = {'N'};
        char[] lonRef = {'E'};
        for (int n = 0; n < count && n < 512; n++) {
            int entry = offset + 2 + n * 12;
            if (entry + 12 > b.length) {
                break;
            }
            int tag = readShort(b, entry, little);
            int type = readShort(b, entry + 2, little);
            long valueCount = readInt(b, entry + 4, little);
            int valueField = entry + 8;
            if (kind == 2) {
                if (tag == 1 || tag == 3) {
                    char ref = (char) b[valueField];
                    if (tag == 1) latRef[0] = ref; else lonRef[0] = ref;
                } else if ((tag == 2 || tag == 4) && type == 5 && valueCount == 3) {
                    double deg = degrees(b, (int) readInt(b, valueField, little), little);
                    if (tag == 2) gps[0] = deg; else gps[1] = deg;
                }
                continue;
            }
            if (kind == 0 && (tag == 0x8769 || tag == 0x8825)) {
                readIfd(b, little, (int) readInt(b, valueField, little), out, gps, tag == 0x8769 ? 1 : 2);
                continue;
            }
            String name = nameOf(tag);
            if (name == null || type != 2 || valueCount <= 0 || valueCount > 65535) {
                continue;
            }
            int at = valueCount <= 4 ? valueField : (int) readInt(b, valueField, little);
            if (at < 0 || at + valueCount > b.length) {
                continue;
            }
            String text = MetadataSupport.cleanValue(new String(b, at, (int) valueCount, StandardCharsets.UTF_8).replace('\u0000', ' '));
            if (text.length() > 0) {
                out.add(new HeaderEntry(name, text));
            }
        }
        if (kind == 2) {
            if (latRef[0] == 'S') gps[0] = -gps[0];
            if (lonRef[0] == 'W') gps[1] = -gps[1];
        }
    }

    private static String nameOf(int tag) {
        switch (tag) {
            case 0x010E: return "description";
            case 0x010F: return "make";
            case 0x0110: return "model";
            case 0x0131: return "software";
            case 0x0132: return "modified";
            case 0x013B: return "author";
            case 0x8298: return "copyright";
            case 0x9003: return "created";
            case 0x9004: return "digitized";
            case 0xA430: return "owner";
            case 0xA431: return "serial";
            case 0xA434: return "lens";
            default: return null;
        }
    }

    // three rationals: degrees, minutes, seconds
    private static double degrees(byte[] b, int at, boolean little) {
        if (at < 0 || at + 24 > b.length) {
            return Double.NaN;
        }
        double value = 0;
        double scale = 1;
        for (int i = 0; i < 3; i++) {
            long num = readInt(b, at + i * 8, little);
            long den = readInt(b, at + i * 8 + 4, little);
            if (den != 0) {
                value += (double) num / den / scale;
            }
            scale *= 60;
        }
        return value;
    }

    private static int readShort(byte[] b, int at, boolean little) {
        int b0 = b[at] & 255;
        int b1 = b[at + 1] & 255;
        return little ? (b1 << 8) | b0 : (b0 << 8) | b1;
    }

    private static long readInt(byte[] b, int at, boolean little) {
        if (at < 0 || at + 4 > b.length) {
            return 0;
        }
        long v = 0;
        for (int i = 0; i < 4; i++) {
            int shift = little ? i * 8 : (3 - i) * 8;
            v |= ((long) (b[at + i] & 255)) << shift;
        }
        return v;
    }
}
