package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): a text classification's action as a menu item.
public class TextActionItem extends MenuItem {
    public int actionIndex = -1;
    public android.view.textclassifier.TextClassification classification;
    public android.graphics.drawable.Drawable icon;
}
