/*
 * Holds two tree and text helpers. findTargetNode walks a node's measurer chain, descending into
 * delegates with an explicit stack, to find the first Listener among entries carrying kind bit 8.
 * It then wraps that Listener's node together with the UiNode and its config. toSafeFileName turns
 * arbitrary text into a file name: it replaces path separators, filters code points, trims blanks
 * and leading dots, and caps the result at 64 grapheme clusters, counted with splitGraphemes.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;

public abstract class TextUtilsKt {
    public static final TargetNode findTargetNode(UiNode deepSearch, boolean offset) {
        NodeConfig config;
        BaseMeasurer current = (BaseMeasurer) deepSearch.nodes.head;
        BaseMeasurer descendantContentDataFlags = null;
        // The search runs only when the head's aggregate mask has bit 8, and it stops as soon as
        // an entry's aggregate mask lacks that bit.
        if ((current.aggregateMask & 8) != 0) {
            search:
            for (; current != null; current = current.next) {
                if ((current.kindMask & 8) != 0) {
                    BaseMeasurer closestDescendant = current;
                    SortedArray subtypeStart = null;
                    while (closestDescendant != null) {
                        if ((closestDescendant instanceof Listener)) {
                            descendantContentDataFlags = closestDescendant;
                            break search;
                        }
                        // With exactly one matching delegate the walk descends straight into it.
                        // With two or more, all matching delegates go onto the stack, and the next
                        // loop pass pops one.
                        if ((closestDescendant.kindMask & 8) != 0 && (closestDescendant instanceof DelegatingMeasurer)) {
                            BaseMeasurer excludeKinds = ((DelegatingMeasurer) closestDescendant).firstDelegate;
                            int minimumSizeChars = 0;
                            for (; excludeKinds != null; excludeKinds = excludeKinds.next) {
                                if ((excludeKinds.kindMask & 8) != 0) {
                                    if (++minimumSizeChars == 1) {
                                        closestDescendant = excludeKinds;
                                    } else {
                                        if (subtypeStart == null) {
                                            subtypeStart = new SortedArray(new BaseMeasurer[16]);
                                        }
                                        if (closestDescendant != null) {
                                            subtypeStart.add(closestDescendant);
                                            closestDescendant = null;
                                        }
                                        subtypeStart.add(excludeKinds);
                                    }
                                }
                            }
                            if (minimumSizeChars == 1) {
                                continue;
                            }
                        }
                        // An empty or absent stack yields null, which ends the walk for this
                        // entry.
                        closestDescendant = VectorUtils.popOrNull(subtypeStart);
                    }
                }
                if ((current.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        // The returned node belongs to the first Listener the walk met.
        BaseMeasurer owner = descendantContentDataFlags.node;
        NodeConfig semanticsNode = deepSearch.config();
        // A node without a config gets an empty NodeConfig.
        if (semanticsNode == null) {
            config = new NodeConfig();

        } else {
            config = semanticsNode;
        }
        return new TargetNode(owner, offset, deepSearch, config);
    }

    /**
     * Each pair of consecutive boundaries from the character BreakIterator delimits one
     * user-perceived character. An empty string yields an empty list because next returns
     * BreakIterator.DONE (-1) at once.
     */
    public static final ArrayList splitGraphemes(String list) {
        BreakIterator graphemeIterator = BreakIterator.getCharacterInstance();
        graphemeIterator.setText(list);
        ArrayList clusters = new ArrayList();
        int start = graphemeIterator.first();
        int minSizeChars = graphemeIterator.next();
        while (true) {
            if (minSizeChars == -1) {
                break;
            } else {
                String text = list.substring(start, minSizeChars);
                clusters.add(text);
                start = minSizeChars;
                minSizeChars = graphemeIterator.next();
            }
        }
        return clusters;
    }

    public static final String toSafeFileName(String textSizeData) {
        int flags;
        StringBuilder out = new StringBuilder();

        String out2 = textSizeData.replace('/', '_');
        out2 = out2.replace('\\', '_');
        // Each code point goes through SanitizingAppender, which appends into out.
        out2.codePoints().forEach(new SanitizingAppender(out));
        String sanitized = out.toString();
        // Trim tabs and space separators from both ends.
        int start = 0;
        int end = sanitized.length() - 1;
        // While flags is 0, blanks are trimmed from the start; at the first non-blank character it
        // switches to 1 and trimming continues from the end. Blanks are tabs and
        // Character.SPACE_SEPARATOR characters, so a tab and a space before "a b" and a space
        // after it leave "a b", and an all-blank string becomes empty.
        flags = 0;
        while (start <= end) {
            boolean isBlank = sanitized.charAt(flags == 0 ? start : end) == '\t' || Character.getType(sanitized.charAt(flags == 0 ? start : end)) == 12;
            if (flags == 0) {
                if (isBlank == false) {
                    flags = 1;
                } else {
                    ++start;
                }
            } else {
                if (isBlank == false) {
                    break;
                }

                --end;
            }
        }

        String headText = sanitized.subSequence(start, end + 1).toString();
        // Leading dots are stripped one at a time, so "..x" becomes "x".
        while (StringExtKt.startsWith(headText, ".", false)) {
            headText = headText.substring(1);
        }

        if (!(((CharSequence)headText).length() == 0)) {
            ArrayList headText1 = splitGraphemes(headText);
            // Names of up to 64 grapheme clusters are returned as they are.
            if (headText1.size() > 64) {
                String lastText = headText;
                char slashText = '/';
                String fileName = TextSearch.substringAfterLast(lastText, slashText, lastText);
                char splitText = '.';
                int dotIndex = TextSearch.lastIndexOf(fileName, splitText, 0, 6);
                String result = "";
                // An extension exists only when the last dot is neither the first nor the last
                // character and the text after it has no space or slash.
                if (dotIndex > 0 && dotIndex != fileName.length() - 1) {
                    String extension = fileName.substring(dotIndex + 1);
                    result = extension;

                    for (int index = 0; index < extension.length(); ++index) {
                        if (extension.charAt(index) == ' ' || extension.charAt(index) == '/') {
                            result = "";
                            break;
                        }
                    }
                }

                String extension1 = result;
                ArrayList prefixSizeBytes = splitGraphemes(extension1);
                int size = prefixSizeBytes.size();
                // An extension under 12 clusters is kept: 63 minus its size in clusters from the
                // start, then a dot and the extension, make 64 clusters. For example, a
                // 100-cluster name ending in pdf keeps 60 clusters plus ".pdf".
                if (extension1.length() > 0 && size < 12) {
                    String prefix = CollectionUtils2.joinToString(CollectionUtils2.take(headText1, 63 - size), "", null, null, null, 62);
                    return prefix + "." + extension1;
                } else {
                    // Otherwise the name is cut to its first 64 clusters.
                    return CollectionUtils2.joinToString(CollectionUtils2.take(headText1, 64), "", null, null, null, 62);
                }
            } else {
                return headText;
            }
        } else {
            // Text that is empty after trimming and dot removal falls back to "file".
            return "file";
        }
    }
}
