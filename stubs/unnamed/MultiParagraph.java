// Compose text stand-in: a text laid out as paragraphs stacked top to bottom (MultiParagraph).
package unnamed;

import java.util.ArrayList;

public final class MultiParagraph {
    /** The paragraphs, top to bottom. */
    public final ArrayList paragraphInfoList = new ArrayList();
}
