// Compose foundation stand-in (renderer stand-in, nothing is drawn): Image(bitmap, description) is an
// "Image" node of the tree that keeps its content description.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Images {
    static final int IMAGE_KEY = 0x494d;

    private Images() {
    }

    public static void show(BitmapImage image, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startGroup(IMAGE_KEY);
        ComposeNode node = composer.emit("Image");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.contentDescription = contentDescription;
        composer.endNode();
        composer.endGroup();
    }
}
