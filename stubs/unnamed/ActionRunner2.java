// Compose stand-in: small blocks by kind. Kind 18: an activity's saved state handles view model, from
// its view model store (made by ContentFactory and kept there the first time). Kind 24: a shader text
// span's shader for its current size (none while the size is unspecified or empty).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public ActionRunner2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: {
                StoreOwner store = ((com.dranenor.app.MainActivity) owner).getViewModelStore();
                String key = "androidx.lifecycle.internal.SavedStateHandlesVM";
                Object model = store.get(key);
                if (!(model instanceof ContentTransformer)) {
                    model = new ContentFactory().create(ModelKeys.of(ContentTransformer.class), EmptyExtras.INSTANCE);
                    store.put(key, model);
                }
                return model;
            }
            case 24: {
                ShaderTextStyle span = (ShaderTextStyle) owner;
                PackedSize size = (PackedSize) span.color$delegate.getValue();
                return size.isUnspecifiedOrEmpty() ? null : span.brush.createShader(size.packed);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
