/*
 * Splits a string into its user-perceived characters, using the default-locale character
 * BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/** Splits text into the symbols a person sees (grapheme clusters). */
public final class TextSymbols {
    private TextSymbols() {
    }

    public static List<String> split(String text) {
        ArrayList<String> out = new ArrayList<>();
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int start = it.first();
        // Each adjacent pair of boundaries yields one piece. An empty string gives an empty list,
        // because next() returns DONE at once.
        for (int end = it.next(); end != BreakIterator.DONE; start = end, end = it.next()) {
            out.add(text.substring(start, end));
        }
        return out;
    }
}
