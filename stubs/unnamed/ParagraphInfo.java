// Compose text stand-in: one paragraph of a multi-paragraph text and where it sits (ParagraphInfo).
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;

    public ParagraphInfo(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
