/*
 * Text selection menu actions, each tying a SelectionMenuKeys value to an Android string and
 * drawable attribute; Autofill passes 0 as its attribute.
 */
package unnamed;

public enum SelectionAction {
    Cut(SelectionMenuKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(SelectionMenuKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(SelectionMenuKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(SelectionMenuKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(SelectionMenuKeys.AUTOFILL, android.R.string.autofill, 0);

    public final Object menuIcon;

    SelectionAction(Object menuIcon, int title, int iconResId) {
        // menuIcon holds the SelectionMenuKeys value, e.g. Copy keeps SelectionMenuKeys.COPY.
        this.menuIcon = menuIcon;
    }
}
