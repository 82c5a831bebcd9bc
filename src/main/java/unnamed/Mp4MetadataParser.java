package unnamed;

import java.util.Arrays;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class Mp4MetadataParser {
    public static final Set heifBrands = ArraysKt.toSet(new String[]{"heic", "heix", "heim", "heis", "hevc", "hevm", "hevs", "mif1", "msf1", "avif", "avis"});
    public static final Set containerBoxes = ArraysKt.toSet(new String[]{"meta", "udta"});
    public static final Set ilstItemTypes = ArraysKt.toSet(new String[]{"loci", "name", "©xyz", "©mak", "©mod", "©swr", "©day", "©nam", "©ART", "©cmt", "©too", "©des", "©cpy"});

    public static int readBigEndianInt(int offset, byte[] buf) {
        return ((buf[offset] & 255) << 24) | ((buf[offset + 1] & 255) << 16) | ((buf[offset + 2] & 255) << 8) | (buf[offset + 3] & 255);
    }

    public static ArrayList parseBoxes(byte[] buf, int start, int end) {
        ArrayList results = new ArrayList();
        List extraMetaKeys = EmptyList.INSTANCE;
        int pos = start;
        int iterCount = 0;
        while (true) {
            int headerEnd = pos + 8;
            if (headerEnd > end || iterCount >= 10000) {
                return results;
            }
            iterCount++;
            int boxSize = readBigEndianInt(pos, buf);
            String boxType = new String(buf, pos + 4, 4, TextCharsets.ISO_8859_1);
            if (boxSize < 8) {
                return results;
            }
            if (boxSize > end - pos) {
                return results;
            }
            int boxEnd = pos + boxSize;
            if (boxType.equals("meta")) {
                // meta is a full box: skip version and flags
                CollectionsKt.addAll(results, parseBoxes(buf, pos + 12, boxEnd));
            } else if (boxType.equals("udta")) {
                CollectionsKt.addAll(results, parseBoxes(buf, headerEnd, boxEnd));
            } else if (boxType.equals("keys")) {
                int p = pos + 16;
                if (p <= boxEnd) {
                    int count = readBigEndianInt(pos + 12, buf);
                    ArrayList keys = new ArrayList(RangesKt.coerceIn(count, 0, 4096));
                    for (int i2 = 0; i2 < count; i2++) {
                        int keyStart = p + 8;
                        if (keyStart > boxEnd) {
                            break;
                        }
                        int entrySize = readBigEndianInt(p, buf);
                        if (entrySize < 8) {
                            break;
                        }
                        if (entrySize > boxEnd - p) {
                            break;
                        }
                        p += entrySize;
                        int keyLen = entrySize - 8;
                        String keyStr = new String(buf, keyStart, keyLen, TextCharsets.UTF_8);
                        keys.add(keyStr);
                    }
                    extraMetaKeys = keys;
                } else {
                    extraMetaKeys = EmptyList.INSTANCE;
                }
            } else if (boxType.equals("ilst")) {
                ArrayList ilstResults = new ArrayList();
                int iterCount3 = 0;
                int ip = headerEnd;
                while (ip + 8 <= boxEnd && iterCount3 < 10000) {
                    iterCount3++;
                    int itemSize = readBigEndianInt(ip, buf);
                    if (itemSize < 8) {
                        break;
                    }
                    if (itemSize > boxEnd - ip) {
                        break;
                    }
                    int itemEnd = ip + itemSize;
                    int itemTypePos = ip + 4;
                    String itemType = new String(buf, itemTypePos, 4, TextCharsets.ISO_8859_1);
                    // items whose type starts with a zero byte are 1-based indexes into the keys box
                    int metaIdx = readBigEndianInt(itemTypePos, buf);
                    if ((itemType.length() > 0 && itemType.charAt(0) == '\u0000') && 1 <= metaIdx && metaIdx <= extraMetaKeys.size()) {
                        itemType = (String) extraMetaKeys.get(metaIdx - 1);
                    }
                    String valueStr = readDataString(buf, ip + 8, itemEnd);
                    if (valueStr != null) {
                        CollectionsKt.addAll(ilstResults, createTagEntries(itemType, valueStr));
                    }
                    ip = itemEnd;
                }
                CollectionsKt.addAll(results, ilstResults);
            } else if (ilstItemTypes.contains(boxType)) {
                int textStart = pos + 12;
                String value = null;
                if (textStart <= boxEnd) {
                    String dataStr = readDataString(buf, headerEnd, boxEnd);
                    if (dataStr != null) {
                        value = dataStr;
                    } else {
                        // QuickTime text atom: 16-bit length and 16-bit language, then the text
                        int strLen = ((buf[pos + 8] & 255) << 8) | (buf[pos + 9] & 255);
                        if (strLen > 0 && textStart + strLen <= boxEnd) {
                            String strVal = StringsKt.trim(new String(buf, textStart, strLen, TextCharsets.UTF_8)).toString();
                            if (strVal.length() != 0) {
                                value = strVal;
                            }
                        }
                    }
                }
                if (value != null) {
                    CollectionsKt.addAll(results, createTagEntries(boxType, value));
                }
            }
            pos = boxEnd;
        }
    }

    public static String readDataString(byte[] buf, int start, int end) {
        int p = start;
        while (p + 8 <= end) {
            int boxSize = readBigEndianInt(p, buf);
            String boxType = new String(buf, p + 4, 4, TextCharsets.ISO_8859_1);
            if (boxSize < 8) {
                break;
            }
            if (boxSize > end - p) {
                break;
            }
            int boxEnd = p + boxSize;
            if (!boxType.equals("data") || boxSize <= 16) {
                p = boxEnd;
                continue;
            }
            // data box: 8-byte header, 4-byte type indicator, 4-byte locale, then the value
            String str = StringsKt.trim(new String(buf, p + 16, boxSize - 16, TextCharsets.UTF_8)).toString();
            if (str.length() != 0) {
                return str;
            }
            break;
        }
        return null;
    }

    public static List readBoxContent(RandomAccessFile raf, long offset, long end, ParseState state, String boxType) throws IOException {
        long maxBuffer = 1048576;
        long j = end - offset;
        int size = (int) (j > maxBuffer ? maxBuffer : j);
        if (size <= 0) {
            return EmptyList.INSTANCE;
        }
        byte[] buf = new byte[size];
        raf.seek(offset);
        raf.readFully(buf);
        state.maxBufferSize = Math.max(state.maxBufferSize, size);
        // meta is a full box: skip version and flags
        int start = boxType.equals("meta") ? 4 : 0;
        return parseBoxes(buf, start, size);
    }

    public static boolean isHeifFile(RandomAccessFile raf) throws IOException {
        if (raf.length() >= 12L) {
            raf.seek(0L);
            byte[] header = new byte[12];
            raf.readFully(header);
            if (new String(header, 4, 4, TextCharsets.ISO_8859_1).equals("ftyp")) {
                String str = new String(header, 8, 4, TextCharsets.ISO_8859_1);
                String lowerCase = str.toLowerCase(Locale.ROOT);
                return heifBrands.contains(lowerCase);
            }
        }
        return false;
    }

    public static List createTagEntries(String boxType, String value) {
        String tag;
        if (ObjectsUtil.areEqual(boxType, "©xyz") || boxType.endsWith("location.ISO6709") || boxType.endsWith("com.apple.quicktime.location")) {
            tag = "gps";
        } else if (boxType.equals("©mak") || boxType.endsWith(".make")) {
            tag = "make";
        } else if (boxType.equals("©mod") || boxType.endsWith(".model")) {
            tag = "model";
        } else if (boxType.equals("©swr") || boxType.equals("©too") || boxType.endsWith(".software")) {
            tag = "software";
        } else if (boxType.equals("©day") || boxType.endsWith(".creationdate")) {
            tag = "created";
        } else if (boxType.equals("©nam") || boxType.endsWith(".title")) {
            tag = "title";
        } else if (boxType.equals("©ART") || boxType.endsWith(".author") || boxType.endsWith(".artist")) {
            tag = "author";
        } else if (boxType.equals("©cmt") || boxType.endsWith(".comment") || boxType.endsWith(".description") || boxType.equals("©des")) {
            tag = "comment";
        } else if (boxType.equals("©cpy")) {
            tag = "copyright";
        } else if (boxType.equals("loci")) {
            tag = "gps";
        } else if (boxType.equals("name")) {
            tag = "title";
        } else {
            tag = StringsKt.substringAfterLast(boxType, '.', boxType).toLowerCase(Locale.ROOT);
            if (tag.length() == 0) {
                return EmptyList.INSTANCE;
            }
        }
        String displayValue;
        if (tag.equals("gps")) {
            // ISO 6709 style "+lat+lon"
            Pattern pattern = Pattern.compile("([+-]\\d{1,3}(?:\\.\\d+)?)([+-]\\d{1,3}(?:\\.\\d+)?)");
            Matcher matcher = pattern.matcher(value);
            RegexMatch match = RegexFinder.find(matcher, 0, value);
            displayValue = null;
            if (match != null) {
                Double latitude = StringsKt.toDoubleOrNull((String) ((GroupValues) match.getGroupValues()).get(1));
                if (latitude != null) {
                    Double longitude = StringsKt.toDoubleOrNull((String) ((GroupValues) match.getGroupValues()).get(2));
                    if (longitude != null) {
                        displayValue = String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude);
                    }
                }
            }
            if (displayValue == null) {
                displayValue = MetadataSupport.cleanValue(value);
            }
        } else {
            displayValue = MetadataSupport.cleanValue(value);
        }
        if (displayValue.length() != 0) {
            return CollectionsKt.listOf(new HeaderEntry(tag, displayValue));
        }
        return EmptyList.INSTANCE;
    }

    public static HeaderList extractAndSanitize(File srcFile, File outFile) throws IOException {
        ParseState state = new ParseState();
        ArrayList patches = (ArrayList) state.patches;
        ArrayList zeroRanges = (ArrayList) state.zeroRanges;
        RandomAccessFile f = new RandomAccessFile(srcFile, "r");
        try {
            boolean heif = isHeifFile(f);
            parseBoxTree(f, 0L, f.length(), 0, state, heif, "");
        } catch (Throwable th) {
            CloseableKt.closeFinally(f, th);
            throw th;
        }
        f.close();
        if (zeroRanges.isEmpty() && patches.isEmpty()) {
            // nothing to strip: plain copy
            FileInputStream input = new FileInputStream(srcFile);
            try {
                FileOutputStream out = new FileOutputStream(outFile);
                try {
                    byte[] buf = new byte[65536];
                    while (true) {
                        int n = input.read(buf);
                        if (n < 0) {
                            break;
                        }
                        out.write(buf, 0, n);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            input.close();
            return new HeaderList(65536, EmptyList.INSTANCE, true);
        }
        List zeroSorted = CollectionsKt.sortedWith(zeroRanges, new SortKeys((byte) 19));
        List patchSorted = CollectionsKt.sortedWith(patches, new SortKeys((byte) 20));
        FileInputStream fileInputStream = new FileInputStream(srcFile);
        BufferedInputStream input2 = new BufferedInputStream(fileInputStream, 8192);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            BufferedOutputStream out2 = new BufferedOutputStream(fileOutputStream, 8192);
            try {
                byte[] buf2 = new byte[65536];
                long offset = 0L;
                while (true) {
                    int n2 = input2.read(buf2);
                    if (n2 < 0) {
                        break;
                    }
                    long chunkEnd = offset + n2;
                    // zero out ranges (inclusive ends) that overlap this chunk
                    for (OffsetRange zr : (List<OffsetRange>) zeroSorted) {
                        if (zr.end < offset) {
                            continue;
                        }
                        if (zr.start >= chunkEnd) {
                            break;
                        }
                        long start0 = Math.max(zr.start, offset);
                        long end0 = Math.min(zr.end, chunkEnd - 1L);
                        for (long pos = start0 - offset; pos <= end0 - offset; pos++) {
                            buf2[(int) pos] = (byte) 0;
                        }
                    }
                    for (Pair patch : (List<Pair>) patchSorted) {
                        long dOff = ((Number) patch.component1()).longValue();
                        byte[] dData = (byte[]) patch.component2();
                        if (((long) dData.length) + dOff <= offset) {
                            continue;
                        }
                        if (dOff >= chunkEnd) {
                            break;
                        }
                        int length = dData.length;
                        for (int index = 0; index < length; index++) {
                            long pos2 = dOff + index;
                            if (offset <= pos2 && pos2 < chunkEnd) {
                                buf2[(int) (pos2 - offset)] = dData[index];
                            }
                        }
                    }
                    out2.write(buf2, 0, n2);
                    offset = chunkEnd;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(out2, th);
                throw th;
            }
            out2.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(input2, th);
            throw th;
        }
        input2.close();
        ArrayList entries = MetadataSupport.collectEntries((ArrayList) state.results);
        return new HeaderList(state.maxBufferSize, entries, true);
    }

    public static long readBigEndianLong(byte[] buf, int offset, int n) {
        long value = 0L;
        for (int i = 0; i < n && offset + i < buf.length; i++) {
            value = (value << 8) | ((long) (buf[offset + i] & 255));
        }
        return value;
    }

    public static void parseBoxTree(RandomAccessFile raf, long start, long end, int depth, ParseState state, boolean heif, String parentType) throws IOException {
        ArrayList results = (ArrayList) state.results;
        if (depth > 8) {
            return;
        }
        long pos = start;
        int iterCount = 0;
        while (8L + pos <= end && iterCount < 100000) {
            iterCount++;
            byte[] headerBuf = new byte[8];
            raf.seek(pos);
            raf.readFully(headerBuf);
            long boxSize = readBigEndianInt(0, headerBuf) & 4294967295L;
            String boxType = new String(headerBuf, 4, 4, TextCharsets.ISO_8859_1);
            int headerSize = 8;
            if (boxSize == 1L) {
                // 64-bit size follows the type
                byte[] extBuf = new byte[8];
                raf.readFully(extBuf);
                long extSize = 0L;
                for (int i = 0; i < 8; i++) {
                    extSize = (extSize << 8) | ((long) (extBuf[i] & 255));
                }
                boxSize = extSize;
                headerSize = 16;
            } else if (boxSize == 0L) {
                // box extends to the end of its parent
                boxSize = end - pos;
            }
            if (boxSize < ((long) headerSize)) {
                return;
            }
            if (boxSize > end - pos) {
                return;
            }
            long boxEnd = pos + boxSize;
            long contentStart = ((long) headerSize) + pos;
            if (boxType.equals("moov")) {
                parseBoxTree(raf, contentStart, boxEnd, depth + 1, state, heif, "moov");
            } else if (boxType.equals("meta") && parentType.equals("")) {
                if (heif) {
                    long maxBuffer = 1048576;
                    long j = boxEnd - contentStart;
                    int metaSize = (int) (j > maxBuffer ? maxBuffer : j);
                    if (metaSize > 4) {
                        byte[] metaBuf = new byte[metaSize];
                        raf.seek(contentStart);
                        raf.readFully(metaBuf);
                        state.maxBufferSize = Math.max(state.maxBufferSize, metaSize);
                        HashMap itemExif = new HashMap();
                        HashMap iloc = new HashMap();
                        int ip = 4;
                        int iterCount2 = 0;
                        while (ip + 8 <= metaSize && iterCount2 < 10000) {
                            iterCount2++;
                            int innerSize = readBigEndianInt(ip, metaBuf);
                            String innerType = new String(metaBuf, ip + 4, 4, TextCharsets.ISO_8859_1);
                            if (innerSize < 8) {
                                break;
                            }
                            if (innerSize > metaSize - ip) {
                                break;
                            }
                            int innerEnd = ip + innerSize;
                            if (innerType.equals("iinf")) {
                                // item id -> item type
                                Map iinfMap = MapsKt.emptyMap();
                                int countPos = ip + 12;
                                parseInfo:
                                if (countPos <= innerEnd) {
                                    int version = metaBuf[ip + 8] & 255;
                                    int p;
                                    int entryCount;
                                    if (version == 0) {
                                        p = ip + 14;
                                        if (p > innerEnd) {
                                            break parseInfo;
                                        }
                                        entryCount = ((metaBuf[countPos] & 255) << 8) | (metaBuf[ip + 13] & 255);
                                    } else {
                                        p = ip + 16;
                                        if (p > innerEnd) {
                                            break parseInfo;
                                        }
                                        entryCount = readBigEndianInt(countPos, metaBuf);
                                    }
                                    HashMap iinf = new HashMap();
                                    iinfMap = iinf;
                                    for (int i2 = 0; i2 < entryCount; i2++) {
                                        if (p + 8 > innerEnd) {
                                            break;
                                        }
                                        int infeSize = readBigEndianInt(p, metaBuf);
                                        String infeType = new String(metaBuf, p + 4, 4, TextCharsets.ISO_8859_1);
                                        if (infeSize < 12) {
                                            break;
                                        }
                                        if (infeSize > innerEnd - p) {
                                            break;
                                        }
                                        int infeEnd = p + infeSize;
                                        if (infeType.equals("infe")) {
                                            int ver = metaBuf[p + 8] & 255;
                                            if (ver >= 2) {
                                                // item id, protection index, then the item type
                                                int idSize = ver == 2 ? 2 : 4;
                                                int idPos = p + 12;
                                                int itemId = idSize == 2 ? ((metaBuf[idPos] & 255) << 8) | (metaBuf[idPos + 1] & 255) : readBigEndianInt(idPos, metaBuf);
                                                int protPos = idPos + idSize + 2;
                                                if (protPos + 4 <= infeEnd) {
                                                    iinf.put(Integer.valueOf(itemId), new String(metaBuf, protPos, 4, TextCharsets.ISO_8859_1));
                                                }
                                            }
                                        }
                                        p = infeEnd;
                                    }
                                }
                                itemExif.putAll(iinfMap);
                            } else if (innerType.equals("iloc")) {
                                // item id -> (file offset, length) of its first extent
                                Map ilocMap = MapsKt.emptyMap();
                                int countPos = ip + 14;
                                if (countPos <= innerEnd) {
                                    int version2 = metaBuf[ip + 8] & 255;
                                    byte sizes = metaBuf[ip + 12];
                                    int offsetSize = (sizes & 240) >> 4;
                                    int lengthSize = sizes & 15;
                                    byte sizes2 = metaBuf[ip + 13];
                                    int baseOffsetSize = (sizes2 & 240) >> 4;
                                    int indexSize = version2 >= 1 ? sizes2 & 15 : 0;
                                    int itemCount;
                                    int p2;
                                    if (version2 < 2) {
                                        itemCount = ((metaBuf[countPos] & 255) << 8) | (metaBuf[ip + 15] & 255);
                                        p2 = ip + 16;
                                    } else {
                                        itemCount = readBigEndianInt(countPos, metaBuf);
                                        p2 = ip + 18;
                                    }
                                    HashMap iloc2 = new HashMap();
                                    items:
                                    for (int i3 = 0; i3 < itemCount && p2 < innerEnd; i3++) {
                                        int fieldPos;
                                        int itemId2;
                                        if (version2 < 2) {
                                            fieldPos = p2 + 2;
                                            if (fieldPos > innerEnd) {
                                                break;
                                            }
                                            itemId2 = ((metaBuf[p2] & 255) << 8) | (metaBuf[p2 + 1] & 255);
                                        } else {
                                            fieldPos = p2 + 4;
                                            if (fieldPos > innerEnd) {
                                                break;
                                            }
                                            itemId2 = readBigEndianInt(p2, metaBuf);
                                        }
                                        int constructionMethod;
                                        if (version2 >= 1) {
                                            if (fieldPos + 2 > innerEnd) {
                                                break;
                                            }
                                            constructionMethod = metaBuf[fieldPos + 1] & 15;
                                            fieldPos += 2;
                                        } else {
                                            constructionMethod = 0;
                                        }
                                        // skip the data reference index
                                        int baseOffsetPos = fieldPos + 2;
                                        int extentCountPos = baseOffsetPos + baseOffsetSize;
                                        p2 = extentCountPos + 2;
                                        if (p2 > innerEnd) {
                                            break;
                                        }
                                        long baseOffset = readBigEndianLong(metaBuf, baseOffsetPos, baseOffsetSize);
                                        int extentCount = ((metaBuf[extentCountPos] & 255) << 8) | (metaBuf[extentCountPos + 1] & 255);
                                        Pair firstOffset = null;
                                        for (int k = 0; k < extentCount; k++) {
                                            int extOffsetPos = p2 + indexSize;
                                            int extLengthPos = extOffsetPos + offsetSize;
                                            p2 = extLengthPos + lengthSize;
                                            if (p2 > innerEnd) {
                                                break items;
                                            }
                                            long extOffset = readBigEndianLong(metaBuf, extOffsetPos, offsetSize);
                                            long extLength = readBigEndianLong(metaBuf, extLengthPos, lengthSize);
                                            if (firstOffset == null) {
                                                firstOffset = new Pair(Long.valueOf(baseOffset + extOffset), Long.valueOf(extLength));
                                            }
                                        }
                                        // only items stored directly in the file
                                        if (constructionMethod == 0 && firstOffset != null) {
                                            iloc2.put(Integer.valueOf(itemId2), firstOffset);
                                        }
                                    }
                                    ilocMap = iloc2;
                                }
                                iloc.putAll(ilocMap);
                            }
                            ip = innerEnd;
                        }
                        for (Map.Entry it : (Set<Map.Entry>) itemExif.entrySet()) {
                            int descriptorId = ((Number) it.getKey()).intValue();
                            String descriptorType = (String) it.getValue();
                            if (!ObjectsUtil.areEqual(descriptorType, "Exif") && !ObjectsUtil.areEqual(descriptorType, "mime")) {
                                continue;
                            }
                            Pair pair = (Pair) iloc.get(Integer.valueOf(descriptorId));
                            if (pair == null) {
                                continue;
                            }
                            long extractOffset = ((Number) pair.component1()).longValue();
                            long extractLength = ((Number) pair.component2()).longValue();
                            if (extractOffset > 0L && extractLength > 0L) {
                                if (extractLength > raf.length() - extractOffset) {
                                    continue;
                                }
                                long extractEnd = extractOffset + extractLength;
                                if (extractLength > 1048576L) {
                                    extractLength = 1048576L;
                                }
                                int readSize = (int) extractLength;
                                byte[] extractBuf = new byte[readSize];
                                raf.seek(extractOffset);
                                raf.readFully(extractBuf);
                                state.maxBufferSize = Math.max(state.maxBufferSize, readSize);
                                List extracted;
                                if (ObjectsUtil.areEqual(descriptorType, "mime")) {
                                    ArrayList parsed = XmpParser.parse(new String(extractBuf, TextCharsets.UTF_8));
                                    extracted = parsed;
                                    if (parsed.isEmpty()) {
                                        extracted = CollectionsKt.listOf(new HeaderEntry("xmp", "(packet)"));
                                    }
                                } else {
                                    extracted = EmptyList.INSTANCE;
                                    if (readSize >= 8) {
                                        // look for a TIFF header ("II*\0" or "MM\0*") near the start
                                        int lastStart = Math.min(64, readSize - 4);
                                        Integer tiffStart = null;
                                        for (int k = 0; k <= lastStart; k++) {
                                            int b0 = extractBuf[k] & 255;
                                            int b1 = extractBuf[k + 1] & 255;
                                            int b2 = extractBuf[k + 2] & 255;
                                            int b3 = extractBuf[k + 3] & 255;
                                            if ((b0 == 73 && b1 == 73 && b2 == 42 && b3 == 0) || (b0 == 77 && b1 == 77 && b2 == 0 && b3 == 42)) {
                                                tiffStart = k;
                                                break;
                                            }
                                        }
                                        if (tiffStart != null) {
                                            extracted = ExifParser.parse(Arrays.copyOfRange(extractBuf, tiffStart, readSize));
                                        }
                                    }
                                }
                                CollectionsKt.addAll(results, extracted);
                                ((ArrayList) state.zeroRanges).add(new OffsetRange(extractOffset, extractEnd - 1L));
                            }
                        }
                    }
                } else {
                    CollectionsKt.addAll(results, readBoxContent(raf, contentStart, boxEnd, state, boxType));
                    state.record(headerSize, pos, boxSize);
                }
            } else if (parentType.equals("moov") && containerBoxes.contains(boxType)) {
                CollectionsKt.addAll(results, readBoxContent(raf, contentStart, boxEnd, state, boxType));
                state.record(headerSize, pos, boxSize);
            } else if (parentType.equals("moov") && boxType.equals("trak")) {
                parseBoxTree(raf, contentStart, boxEnd, depth + 1, state, heif, "trak");
            } else if (parentType.equals("trak") && boxType.equals("meta")) {
                CollectionsKt.addAll(results, readBoxContent(raf, contentStart, boxEnd, state, boxType));
                state.record(headerSize, pos, boxSize);
            } else if (parentType.equals("trak") && boxType.equals("udta")) {
                CollectionsKt.addAll(results, readBoxContent(raf, contentStart, boxEnd, state, boxType));
                state.record(headerSize, pos, boxSize);
            }
            pos = boxEnd;
        }
    }
}
