// Compose material3 stand-in: a modal sheet's back-gesture progress, reset when the gesture ends.
package unnamed;

public final class SheetCallback {
    public final LazyValueHolder progress = new LazyValueHolder(0.0F);
}
