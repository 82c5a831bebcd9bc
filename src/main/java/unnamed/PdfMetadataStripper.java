/*
 * Removes document metadata from a PDF while keeping every byte offset intact. The file is read as
 * ISO-8859-1 text, so each char is one byte. The code finds the Info dictionaries named by /Info
 * references, the XMP packets and the /Metadata references, records the readable values as
 * HeaderEntry pairs, overwrites each found range with spaces and writes the bytes out.
 * decodePdfString and findClosingParen handle PDF string syntax for this scan. Inputs over 64 MiB
 * go to MetadataSupport.stripStreaming, and an input with nothing to remove is copied unchanged.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class PdfMetadataStripper {

    /**
     * Pairs each Info dictionary key with the name reported in the resulting entries. The list
     * order is the order in which keys are looked up, and so the order in which entries are found
     * within each dictionary.
     */
    public static final List INFO_KEYS = CollectionsKt.listOf(new Pair[]{new Pair<>("Author", "author"), new Pair<>("Creator", "creator"), new Pair<>("Producer", "producer"), new Pair<>("Title", "title"), new Pair<>("Subject", "subject"), new Pair<>("Keywords", "keywords"), new Pair<>("CreationDate", "created"), new Pair<>("ModDate", "modified")});


    /**
     * Expects one char per byte, with values 0 to 255, as ISO-8859-1 decoding gives. Strings
     * without the mark come back unchanged.
     */
    public static String decodePdfString(String bytes) {
        if (bytes.length() >= 2) {
            int index = 0;
            // a leading FE FF byte order mark marks a UTF-16 string
            if (bytes.charAt(0) == '\u00fe' && bytes.charAt(1) == '\u00ff') {
                int length = bytes.length();
                byte[] raw = new byte[length];

                for (; index < length; index++) {
                    // Each char is at most 0xFF, so the byte cast restores the original byte
                    // exactly.
                    raw[index] = (byte) bytes.charAt(index);
                }

                // Offset 2 skips the two mark bytes, so only the payload is decoded.
                bytes = new String(raw, 2, length - 2, TextCharsets.UTF_16);
            }
        }
        return bytes;
    }

    /**
     * Scans from an opening parenthesis and returns the index just past its matching close,
     * counting nesting depth. For "(a(b)c)d" from 0, depth goes 1, 2, 1 and reaches 0 at index 6,
     * so the result is 7. When the parentheses never balance, the text length is returned.
     */
    public static int findClosingParen(int startPos, String bytes) {
        int depth = 0;

        for (; startPos < bytes.length(); startPos++) {
            char current = bytes.charAt(startPos);

            if (current != '(') {
                if (current != ')') {
                    if (current == '\\') {
                        // Skips the escaped character, so "\)" or "\(" inside a string does not
                        // change the depth.
                        startPos++;
                    }
                } else if (--depth == 0) {
                    startPos++;
                    return startPos;
                }
            } else {
                depth++;
            }
        }

        return bytes.length();
    }

    public static HeaderList stripMetadata(File input, File output) throws IOException {
        try {
            // files over 64 MiB take a separate path
            if (input.length() > 67108864L) {
                return MetadataSupport.stripStreaming(input, output);
            }

            byte[] bytes = FileBytes.read(input);
            Charset charset = TextCharsets.ISO_8859_1;
            // ISO-8859-1 maps every byte to exactly one char, so any index found in text is also a
            // byte offset, and ranges can be blanked directly in bytes.
            String text = new String(bytes, charset);
            ArrayList entries = new ArrayList<>();
            ArrayList ranges = new ArrayList<>();

            FilteredSequence infoMatches = CompiledRegex.findAll(new CompiledRegex("/Info\\s+(\\d+)\\s+(\\d+)\\s+R"), text);
            MatchMapper mapper = new MatchMapper((byte) 1);
            MappedSequence mapped = new MappedSequence(infoMatches, mapper);
            SequenceFilter filter = new SequenceFilter((byte) 0);
            FilteredSequence objectNumbers = new FilteredSequence(mapped, filter, (byte) 2);
            SequenceIterator numbers = new SequenceIterator(objectNumbers);

            // Repeated references to the same object, for example from several trailers, collapse
            // here. The insertion-ordered set then handles each object once, in first-seen order.
            Set objectIds;
            if (!numbers.hasNext()) {
                objectIds = EmptySet.INSTANCE;
            } else {
                Object first = numbers.next();
                if (!numbers.hasNext()) {
                    objectIds = SetsKt.setOf(first);
                } else {
                    LinkedHashSet collected = new LinkedHashSet<>();
                    collected.add(first);
                    while (numbers.hasNext()) {
                        collected.add(numbers.next());
                    }
                    objectIds = collected;
                }
            }

            Iterator idIterator = objectIds.iterator();
            while (idIterator.hasNext()) {
                // The lookbehind stops an id such as 12 from matching inside "112 0 obj". Only the
                // first occurrence in the file is used.
                Pattern objectPattern = Pattern.compile("(?<![0-9])" + ((Number) idIterator.next()).intValue()
                        + "\\s+\\d+\\s+obj\\b");
                Matcher objectMatcher = objectPattern.matcher(text);
                RegexMatch objectMatch = RegexFinder.find(objectMatcher, 0, text);

                // locate the object's << ... >> dictionary, skipping strings and nested dictionaries
                IndexSpan range;
                dictionary: {
                    if (objectMatch != null) {
                        // The dictionary is searched from the end of the object header, so a "<<"
                        // before the header is never taken.
                        int start = StringsKt.indexOf(text, "<<", objectMatch.range().end, false);
                        if (start >= 0) {
                            int depth = 0;
                            int position = start;
                            while (true) {
                                Integer closing;
                                // Stopping one char short keeps position + 1 in bounds for the
                                // two-character checks.
                                if (position < text.length() - 1) {
                                    if (text.charAt(position) == '(') {
                                        // Literal strings are jumped over whole, so brackets or
                                        // ">>" inside text do not change the depth.
                                        position = findClosingParen(position, text);
                                        continue;
                                    }
                                    if (text.charAt(position) == '<' && text.charAt(position + 1) == '<') {
                                        depth++;
                                        position += 2;
                                        continue;
                                    }
                                    // Hex strings <...> are skipped whole, so their closing >
                                    // isn't taken as part of >>.
                                    if (text.charAt(position) == '<') {
                                        int hexEnd = text.indexOf('>', position + 1);
                                        position = hexEnd < 0 ? text.length() : hexEnd + 1;
                                        continue;
                                    }
                                    if (text.charAt(position) != '>' || text.charAt(position + 1) != '>') {
                                        position++;
                                        continue;
                                    }
                                    // Only the ">>" that brings the depth back to zero closes the
                                    // dictionary; inner ones just step past.
                                    if (--depth != 0) {
                                        position += 2;
                                        continue;
                                    }
                                    closing = position;
                                } else {
                                    // Reaching the end of the text without balance leaves no
                                    // range, and the object is skipped.
                                    closing = null;
                                }
                                if (closing != null) {
                                    int end = closing;
                                    // The range covers only the inner content, and its end is
                                    // inclusive, so the delimiters survive. For "<</A 1>>" at 10,
                                    // closing is 16 and the range is 12 to 15, which is "/A 1".
                                    // For "<<>>", end equals start and nothing is recorded.
                                    start += 2;
                                    if (end <= start) {
                                        break;
                                    }
                                    Object emptyRange = IndexRange.EMPTY;
                                    end--;
                                    range = new IndexRange(start, end, 1);
                                    break dictionary;
                                }
                                break;
                            }
                        }
                    }
                    range = null;
                }

                if (range == null) {
                    continue;
                }

                // Range ends are inclusive, hence the + 1 on the exclusive substring end.
                String dictionaryText = text.substring(range.start, range.end + 1);
                ArrayList found = new ArrayList<>();

                for (Pair pair : (List<Pair>) INFO_KEYS) {
                    String key = (String) pair.getFirst();
                    String name = (String) pair.getSecond();
                    String quoted = Pattern.quote(key);
                    // The lookahead requires the value to start with "(" or "<". Values given as
                    // object references, such as "/Author 5 0 R", are not read; they are still
                    // blanked with the rest of the dictionary.
                    Pattern keyPattern = Pattern.compile("/" + quoted + "\\s*(?=[(<])");
                    Matcher keyMatcher = keyPattern.matcher(dictionaryText);
                    RegexMatch keyMatch = RegexFinder.find(keyMatcher, 0, dictionaryText);
                    if (keyMatch == null) {
                        continue;
                    }

                    int keyEnd = keyMatch.range().end;
                    // The match end is inclusive and the lookahead is not consumed, so valueStart
                    // is the delimiter itself.
                    int valueStart = keyEnd + 1;
                    Character opener;
                    if (valueStart >= 0 && valueStart < dictionaryText.length()) {
                        opener = dictionaryText.charAt(valueStart);
                    } else {
                        opener = null;
                    }

                    String decoded;
                    value: {
                        if (opener == null || opener.charValue() != '(') {
                            // hex string <...>
                            if (opener != null && opener.charValue() == '<') {
                                int end = StringsKt.indexOf(dictionaryText, '>', valueStart, false);
                                if (end >= 0) {
                                    // Adding 2 to the inclusive match end steps past the "<", and
                                    // the substring stops before ">".
                                    keyEnd += 2;
                                    String raw = dictionaryText.substring(keyEnd, end);
                                    StringBuilder hex = new StringBuilder();
                                    int length = raw.length();
                                    for (int k = 0; k < length; k++) {
                                        char current = raw.charAt(k);
                                        if (!CharClassifier.isSpace(current)) {
                                            hex.append(current);
                                        }
                                    }
                                    String cleanHex = hex.toString();
                                    if (cleanHex.length() != 0) {
                                        int k = 0;
                                        while (true) {
                                            // Every remaining char must be a hex digit. Any other
                                            // char breaks out of the loop, and the value is
                                            // skipped as null.
                                            if (k >= cleanHex.length()) {
                                                if (cleanHex.length() % 2 != 0) {
                                                    // A lone trailing digit is padded with 0, so "41A"
                                                    // becomes the bytes 41 and A0.
                                                    cleanHex = cleanHex.concat("0");
                                                }
                                                int count = cleanHex.length() / 2;
                                                byte[] decodedBytes = new byte[count];
                                                for (int n = 0; n < count; n++) {
                                                    int at = n * 2;
                                                    // High nibble first: "4142" gives 0x41 and 0x42,
                                                    // which is "AB" after the ISO-8859-1 step and the
                                                    // mark check.
                                                    decodedBytes[n] = (byte) (CharClassifier.hexValue(cleanHex.charAt(at)) << 4
                                                            | CharClassifier.hexValue(cleanHex.charAt(at + 1)));
                                                }
                                                Charset byteCharset = TextCharsets.ISO_8859_1;
                                                decoded = decodePdfString(new String(decodedBytes, byteCharset));
                                                break value;
                                            }
                                            char digitChar = cleanHex.charAt(k);
                                            CharClassifier.checkRadix(16);
                                            int digit = Character.digit((int) digitChar, 16);
                                            if (digit < 0) {
                                                break;
                                            }
                                            k++;
                                        }
                                    }
                                }
                            }
                            // An empty, unterminated or invalid hex string ends here.
                            decoded = null;
                        } else {
                            // literal string (...)
                            int close = findClosingParen(valueStart, dictionaryText);
                            // keyEnd + 2 is the first char after "(", and close - 1 is the
                            // matching ")", so the substring holds only the string body.
                            keyEnd += 2;
                            if (close <= keyEnd) {
                                decoded = null;
                            } else {
                                close--;
                                String raw = dictionaryText.substring(keyEnd, close);
                                StringBuilder builder = new StringBuilder();
                                int k = 0;
                                while (k < raw.length()) {
                                    char current = raw.charAt(k);
                                    if (current == '\\') {
                                        int next = k + 1;
                                        if (next < raw.length()) {
                                            char escaped = raw.charAt(next);
                                            // \n, \r and \t are translated. Any other escaped char
                                            // is kept alone, so "\(" gives "(" and "\\" gives "\",
                                            // while octal escapes keep only their first digit
                                            // here. A backslash at the very end is copied as is.
                                            if (escaped != 'n') {
                                                if (escaped != 'r') {
                                                    if (escaped != 't') {
                                                        builder.append(escaped);
                                                    } else {
                                                        builder.append('\t');
                                                    }
                                                } else {
                                                    builder.append('\r');
                                                }
                                            } else {
                                                builder.append('\n');
                                            }
                                            k += 2;
                                            continue;
                                        }
                                    }
                                    builder.append(current);
                                    k++;
                                }
                                decoded = decodePdfString(builder.toString());
                            }
                        }
                    }

                    if (decoded == null) {
                        continue;
                    }

                    String cleaned = MetadataSupport.cleanValue(decoded);
                    // Values that clean down to nothing produce no entry.
                    if (cleaned.length() > 0) {
                        found.add(new HeaderEntry(name, cleaned));
                    }
                }

                CollectionsKt.addAll(entries, found);
                // The range is recorded even when no key matched, so the whole dictionary body is
                // still blanked.
                ranges.add(range);
            }

            int position = 0;
            while (true) {
                int begin = StringsKt.indexOf(text, "<?xpacket begin", position, false);
                if (begin < 0) {
                    break;
                }

                // The end marker is searched from the packet start, so each begin pairs with the
                // next end after it.
                position = StringsKt.indexOf(text, "<?xpacket end", begin, false);
                if (position < 0) {
                    break;
                }

                int close = StringsKt.indexOf(text, "?>", position, false);
                // When "?>" is missing, position stays at the start of the end marker, and the
                // range stops just before it.
                if (close >= 0) {
                    close += 2;
                    position = close;
                }

                ArrayList packetEntries = XmpParser.parse(text.substring(begin, position));
                List packetList = packetEntries;
                if (packetEntries.isEmpty()) {
                    // A packet that yields no fields still leaves one placeholder entry, so the
                    // removal shows up in the result.
                    packetList = CollectionsKt.listOf(new HeaderEntry("xmp", "(packet)"));
                }

                CollectionsKt.addAll(entries, packetList);
                Object emptyRange = IndexRange.EMPTY;
                ranges.add(new IndexRange(begin, position - 1, 1));
            }

            FilteredSequence metadataRefs = CompiledRegex.findAll(new CompiledRegex("/Metadata\\s+\\d+\\s+\\d+\\s+R"), text);
            SequenceIterator refIterator = new SequenceIterator(metadataRefs);
            while (refIterator.hasNext()) {
                // Only the reference text itself is blanked; the inclusive match range is used as
                // is.
                ranges.add(((RegexMatch) refIterator.next()).range());
            }

            // nothing to strip: copy the file unchanged
            if (ranges.isEmpty()) {
                FileInputStream in = new FileInputStream(input);
                Throwable failure;
                copy: {
                    FileOutputStream out;
                    try {
                        out = new FileOutputStream(output);
                    } catch (Throwable e) {
                        failure = e;
                        break copy;
                    }
                    try {
                        // The file is copied in 64 KiB chunks.
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = in.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        try {
                            CloseableKt.closeFinally(out, e);
                            throw e;
                        } catch (Throwable rethrown) {
                            failure = rethrown;
                            break copy;
                        }
                    }
                    try {
                        out.close();
                    } catch (Throwable e) {
                        failure = e;
                        break copy;
                    }
                    // The output stream is closed before the input, and both only after the copy
                    // finishes.
                    in.close();
                    EmptyList noEntries = EmptyList.INSTANCE;
                    int length = bytes.length;
                    // No entries are reported for an untouched file.
                    return new HeaderList(length, noEntries, true);
                }
                // Every failure path ends here: the input is closed through
                // CloseableKt.closeFinally and the failure is rethrown.
                try {
                    throw failure;
                } finally {
                    CloseableKt.closeFinally(in, failure);
                }
            }

            // blank every metadata range with spaces so the file keeps its byte offsets
            Iterator rangeIterator = ranges.iterator();
            while (rangeIterator.hasNext()) {
                Object next = rangeIterator.next();
                IndexSpan span = (IndexRange) next;
                int index = span.start;
                int last = span.end;
                if (index <= last) {
                    while (true) {
                        // Positions outside the byte array are ignored. Overlapping ranges simply
                        // blank the same bytes twice.
                        if (index >= 0 && index < bytes.length) {
                            bytes[index] = 32;
                        }
                        // Testing for the inclusive end before incrementing means a range ending
                        // at Integer.MAX_VALUE cannot overflow the index.
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }

            // Blanking only replaces bytes, so the output length always equals the input length.
            FileBytes.write(output, bytes);

            ArrayList result = MetadataSupport.collectEntries(entries);

            int length = bytes.length;

            return new HeaderList(length, result, true);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so it never fails, and the original throwable is thrown. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thr) throws T {
        throw (T) thr;
    }


}
