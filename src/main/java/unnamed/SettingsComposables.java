/*
 * Composes a toggle switch with restartable, skippable group handling. Missing optional arguments
 * get defaults, a remembered ToggleState tracks the checked and pressed flags, and the switch body
 * is composed only while the toggle is pressed or checked. The resolved arguments are captured in
 * a ToggleUpdate so that the composer can rerun the call on recomposition.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class SettingsComposables {
    /**
     * Shared switch state used whenever defaults are applied.
     */
    public static final SwitchState DEFAULT_SWITCH_STATE = new SwitchState(true);

    public static final void ToggleSwitch(boolean z, LazyProvider lazyProvider, Modifier modifier, long j, Shape shape,
            SwitchState switchState, InteractionSource interactionSource, long j2, float f, ContentBlock contentBlock,
            Composer composer, int i) {
        composer.startRestartGroup(1725609375);
        int i3 = i | (composer.changed(z) ? 4 : 2) | 0xb2d80 | (composer.changed(j2) ? 8388608 : 4194304) | 0x36000000;
        Modifier modifier2;
        InteractionSource interactionSource2;
        SwitchState switchState2;
        Shape shape2;
        // Runs the body unless the composer reports that nothing changed; the skip path keeps the
        // caller's values for the restart block.
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378)) {
            composer.startDefaults();
            // Defaults are kept only when bit 0 of i is set and the composer has not invalidated
            // them; otherwise every optional parameter gets its default whatever the caller
            // passed, so j becomes two packed 0.0 floats.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                shape2 = shape;
                switchState2 = switchState;
                interactionSource2 = interactionSource;
            } else {
                // Fill in the default values of the optional parameters.
                j = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                shape2 = ShapeUtils.remember(composer);
                float f2 = Dimens.DEFAULT;
                interactionSource2 = Interactions.remember(Defaults.DEFAULT, composer);
                f = Dimens.DEFAULT;
                modifier2 = ModifierDefaults.EMPTY;
                switchState2 = DEFAULT_SWITCH_STATE;
            }
            composer.endDefaults();
            Object objO = composer.rememberedValue();
            EmptyMarker empty = EmptyValue.EMPTY;
            if (objO == empty) {
                objO = new ToggleState(Boolean.FALSE);
                composer.updateRememberedValue(objO);
            }
            ToggleState toggleState2 = (ToggleState) objO;
            Boolean checked = z;
            // Checked is copied from z on every composition, so the remembered state follows the
            // caller.
            toggleState2.checked.setValue(checked);
            // When the toggle is neither pressed nor checked, an empty replace group is emitted
            // and no switch is composed.
            if (!(Boolean) toggleState2.pressed.getValue() && !(Boolean) toggleState2.checked.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1165905588);
                Object objO2 = composer.rememberedValue();
                if (objO2 == empty) {
                    // The colour state is remembered once, starting at ColorValue.INITIAL, and is
                    // shared by the tracker's callback and the content lambda.
                    long initial = ColorValue.INITIAL;
                    objO2 = ComposeState.mutableStateOf(new ColorValue(initial));
                    composer.updateRememberedValue(objO2);
                }
                MutableLiveState mutableLiveState = (MutableLiveState) objO2;
                Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                boolean zF = composer.changed(density);
                Object objO3 = composer.rememberedValue();
                // The tracker is rebuilt when the density changes, so the density it holds matches
                // the current one.
                if (zF || objO3 == empty) {
                    objO3 = new ToggleTracker(j, density, new ChangeCallback(mutableLiveState, (byte) 1));
                    composer.updateRememberedValue(objO3);
                }
                SwitchImpl.Switch((ToggleTracker) objO3, lazyProvider, switchState2,
                        Lambdas.composableLambda(-917492520, new ToggleContent(modifier2, toggleState2, mutableLiveState,
                                shape2, interactionSource2, j2, f, contentBlock), composer),
                        composer, 3504, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
            switchState2 = switchState;
            interactionSource2 = interactionSource;
        }
        // A non-null scope means the group can restart; its block reruns ToggleSwitch with the
        // resolved values, defaults included.
        Event2 eventT = composer.endRestartGroup();
        if (eventT != null) {
            eventT.block = new ToggleUpdate(z, lazyProvider, modifier2, j, shape2, switchState2, interactionSource2, j2, f,
                    contentBlock, i);
        }
    }
}
