// Compose text stand-in: one paragraph of a multi-paragraph text and where it sits (ParagraphInfo).
package unnamed;

public final class w03 {
    public final TextParagraph a;

    public w03(TextParagraph paragraph) {
        this.a = paragraph;
    }
}
