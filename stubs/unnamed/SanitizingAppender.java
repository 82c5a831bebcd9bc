// Appends the code points of a file name, each control character or character that file systems reserve (<>:"|?*) as '_'.
package unnamed;

import java.util.function.IntConsumer;

public final class SanitizingAppender implements IntConsumer {
    public final StringBuilder out;

    public SanitizingAppender(StringBuilder out) {
        this.out = out;
    }

    @Override
    public void accept(int codePoint) {
        if (Character.isISOControl(codePoint) || "<>:\"|?*".indexOf(codePoint) >= 0) {
            out.append('_');
        } else {
            out.appendCodePoint(codePoint);
        }
    }
}
