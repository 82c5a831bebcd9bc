package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Tints a CompoundButton or a TintedCheckedTextView; view must be the type each method casts to.
 */
public final class CompoundButtonTintHelper
{
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public final TextView view;
    public boolean applied;
    
    public CompoundButtonTintHelper(final TextView view) {
        this.buttonTintList = null;
        this.buttonTintMode = null;
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.view = view;
    }
    
    public void applyButtonTint() {
        final CompoundButton compoundButton = (CompoundButton)this.view;
        final Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Does nothing without a drawable or when neither tint flag is set, so an unset tint never
        // overrides the drawable's own.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() keeps the tint from reaching other drawables that share the same constant
            // state.
            final Drawable mutate = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            // A new tint list only shows once the drawable has the view's current state.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // Setting the drawable again makes the view use and redraw the mutated drawable.
            compoundButton.setButtonDrawable(mutate);
        }
    }
    
    public void applyCheckMarkTint() {
        final TintedCheckedTextView checkedTextView = (TintedCheckedTextView)this.view;
        final Drawable drawable = checkedTextView.getCheckMarkDrawable();
        if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            final Drawable mutate = drawable.mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }
    
    public void loadFromAttributes(final AttributeSet set, final int n) {
        final CompoundButton compoundButton = (CompoundButton)this.view;
        final Context context = compoundButton.getContext();
        final int[] attrs = Styleables.COMPOUND_BUTTON;
        final ServerInfo attributes = ServerInfo.obtain(context, set, attrs, n);
        final TypedArray typedArray = (TypedArray)attributes.typedArray;
        final Context context2 = compoundButton.getContext();
        final TypedArray typedArray2 = (TypedArray)attributes.typedArray;
        final WeakHashMap viewMap = ViewHelper.viewMap;
        // Saves the attribute data for the view from the same typed array that is read below.
        ViewAttributeHelper.saveAttributeData(compoundButton, context2, attrs, set, typedArray2, n, 0);
        try {
            int resourceId = 0;
            drawableSet: {
                // Attribute 1 is tried first. Attribute 0 is used only if 1 is absent, zero or not
                // found.
                if (typedArray.hasValue(1) && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                    try {
                        compoundButton.setButtonDrawable(DrawableResolver.getDrawable(compoundButton.getContext(), resourceId));
                        break drawableSet;
                    }
                    catch (final Resources.NotFoundException ex) {
                        // NotFoundException is swallowed so that the fallback to attribute 0 runs.
                        resourceId = 0;
                    }
                }
                if (typedArray.hasValue(0)) {
                    final int resourceId2 = typedArray.getResourceId(0, 0);
                    resourceId = resourceId2;
                    if (resourceId2 != 0) {
                        compoundButton.setButtonDrawable(DrawableResolver.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        }
        finally {
            // Recycling in finally releases the attributes even when a drawable lookup throws.
            attributes.recycle();
        }
    }
}
