// Compose UI stand-in: the empty modifier (Modifier.Companion) under the type a caption row declares it
// with: then() gives the other modifier, as the empty modifier does.
package unnamed;

import androidx.compose.ui.Modifier;

public interface TextStyleRef extends Modifier {
    TextStyleRef EMPTY = new TextStyleRef() {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };
}
