/*
 * Composes an image viewer as a box and a row of captions. The box background fades as imageSizeDp
 * grows. The box holds either the decoded image, clipped and given a pointer handler, or a
 * missing-image text, and the row below offers close and export captions. The decoded image, the
 * size lambda and the pointer callback are each cached in composer slots and rebuilt only when
 * their own inputs change. Each of the two layout nodes is set up the same way: start a reusable
 * node, create or reuse it, then set its measure policy, locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dranenor.app.R;

public final class ImageViewerContent implements Function2 {
    public final float imageSizeDp;
    public final byte[] imageBytes;
    public final float cornerRadius;
    public final LazyProvider onClose;
    public final Palette theme;
    public final MutableLiveState scope;
    public final InputHandler inputHandler;
    public final LazyProvider onExport;

    public ImageViewerContent(float f, byte[] bArr, float f2, LazyProvider bundle, Palette theme, MutableLiveState realBackend, InputHandler inputHandler, LazyProvider lazyProvider) {
        this.imageSizeDp = f;
        this.imageBytes = bArr;
        this.cornerRadius = f2;
        this.onClose = bundle;
        this.theme = theme;
        this.scope = realBackend;
        this.inputHandler = inputHandler;
        this.onExport = lazyProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer size = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        boolean z = size.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2);
        KUnit kUnit = KUnit.INSTANCE;
        if (z) {
            FillModifier fillModifier = FillModifiers.ROUNDED;
            long color = Colors.DEFAULT;
            float f = this.imageSizeDp;
            // The alpha is 1 - clamp(f/1500, 0, 0.6). For f=0 the alpha is 1.0, and for f=750 it
            // is 0.5. From f=900 upward the clamp holds the alpha at 0.4, so it never drops below
            // 0.4.
            Modifier background = TokenType.background(fillModifier, Colors.withAlpha(1.0f - MathUtils.clamp(f / 1500.0f, 0.0f, 0.6f), color), PlainRectShape.INSTANCE);
            AlignmentValue boxAlignment = Tokens.BOX_ALIGNMENT;
            LayoutPolicy measurePolicyMeasure = BoxMeasure.measure(boxAlignment, false);
            int iHashCode = Long.hashCode(size.compoundKeyHash);
            BridgeTypeHandler bridgeTypeHandlerL = size.currentCompositionLocals();
            Modifier modifierUo3 = ModifierMaterializer.wrapContent(size, background);
            UiNode.Companion.getClass();
            size.startReusableNode();
            NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
            // While inserting (first composition) a new node is created; otherwise the existing
            // node is reused.
            if (size.inserting) {
                size.createNode(constructor);
            } else {
                size.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, size, measurePolicyMeasure);
            kotlin.jvm.functions.Function2 setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, size, bridgeTypeHandlerL);
            kotlin.jvm.functions.Function2 setKeyHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, size, Integer.valueOf(iHashCode));
            NodeUpdater.end(size);
            kotlin.jvm.functions.Function2 setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, size, modifierUo3);
            byte[] bArr = this.imageBytes;
            // The decoded image is remembered until the byte array changes
            boolean zBytes = size.changed(bArr);
            Object objImage = size.rememberedValue();
            EmptyMarker emptyMarker = EmptyMarkers.INSTANCE;
            if (zBytes || objImage == emptyMarker) {
                Bitmap bitmapDecodeByteArray;
                // Both null bytes and data that BitmapFactory cannot decode leave objImage null.
                // That null is cached too, so decoding is not retried until the byte array
                // changes.
                if (bArr != null && (bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length)) != null) {
                    objImage = new DecodedImage(bitmapDecodeByteArray);
                } else {
                    objImage = null;
                }
                size.updateRememberedValue(objImage);
            }
            DecodedImage decodedImage = (DecodedImage) objImage;
            if (decodedImage != null) {
                // The two branches use different group keys, so the image slots and the fallback
                // text slots are never mixed up when the branch flips.
                size.startReplaceGroup(-1250078687);
                boolean zC = size.changedFloat(f);
                Object objO = size.rememberedValue();
                // The size lambda is rebuilt whenever imageSizeDp changes, so the clip follows the
                // current size.
                if (zC || objO == emptyMarker) {
                    ImageSizeLambda imageSizeLambda = new ImageSizeLambda(f);
                    size.updateRememberedValue(imageSizeLambda);
                    objO = imageSizeLambda;
                }
                Modifier modifierWithParamClip = Modifiers.clip(fillModifier, (Function1) objO);
                float f2 = this.cornerRadius;
                boolean zF = size.changedFloat(f2) | size.changed(this.onClose);
                Object objO2 = size.rememberedValue();
                // The pointer callback is rebuilt when the corner radius or onClose changes. It
                // also captures scope and inputHandler.
                if (zF || objO2 == emptyMarker) {
                    PointerCallback pointerCallback = new PointerCallback(this.scope, this.inputHandler, f2, this.onClose);
                    size.updateRememberedValue(pointerCallback);
                    objO2 = pointerCallback;
                }
                // pointerInput is keyed on the constant Unit, so the handler's input block is not
                // restarted by a key change.
                HomeScreenKt.renderBitmap(decodedImage, "Image", PointerInputs.pointerInput(modifierWithParamClip, kUnit, (PointerInputEventHandler) objO2), size, 24624, 232);
                size.end(false);
            } else {
                size.startReplaceGroup(-1249214252);
                String strStringResource = StringResources.stringResource(R.string.img_missing, size);
                TextStyleValue textStyle = TextDefaultsFactory.createDefaults(13, null, size, 2);
                long secondaryColor = this.theme.getSecondaryColor();
                AlignmentValue textAlignment = Tokens.TEXT_ALIGNMENT;
                TextComposables.text(strStringResource, BoxScopeAlign.align(BaseModifier.MODIFIER, textAlignment), secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, size, 0, 0, 131064);
                size.end(false);
            }
            // The caption row is aligned within the box using the box alignment and padded by 16.
            Modifier rowModifier = Paddings.padding(BoxScopeAlign.align(FillModifiers.MODIFIER, boxAlignment), 16.0f);
            RowLayoutPolicy measurePolicyMeasure2 = RowMeasure.measure(Arrangements.HORIZONTAL, Tokens.ROW_ALIGNMENT, size, 0);
            int iHashCode2 = Long.hashCode(size.compoundKeyHash);
            BridgeTypeHandler bridgeTypeHandlerL2 = size.currentCompositionLocals();
            Modifier modifierUo32 = ModifierMaterializer.wrapContent(size, rowModifier);
            size.startReusableNode();
            if (size.inserting) {
                size.createNode(constructor);
            } else {
                size.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, size, measurePolicyMeasure2);
            NodeUpdater.set(setLocals, size, bridgeTypeHandlerL2);
            CompositeKeys.setInt(iHashCode2, size, setKeyHash, size);
            NodeUpdater.set(setModifier, size, modifierUo32);
            String strStringResource2 = StringResources.stringResource(R.string.viewer_close, size);
            TextWeight textWeight = TextWeight.DEFAULT;
            AppComponents.CaptionText(strStringResource2, 13, null, textWeight, this.theme.textColor, false, false, null, this.onClose, size, 3120, 228);
            Effects.sideEffect(size, new FadeSpec(1.0f, true));
            AppComponents.CaptionText(StringResources.stringResource(R.string.viewer_export, size), 13, null, textWeight, this.theme.getSecondaryColor(), false, false, null, this.onExport, size, 3120, 228);
            // The first end closes the caption row node, and the second closes the outer box node.
            size.end(true);
            size.end(true);
            return kUnit;
        }
        size.skipToGroupEnd();
        return kUnit;
    }
}
