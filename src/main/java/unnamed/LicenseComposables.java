/*
 * Bundles many small composable lambdas into one Function3, and the kind byte chosen at
 * construction picks the lambda. invoke receives a scope, a Composer and an int of change flags.
 * Each case checks the flags with composer.shouldExecute, then either emits its piece of UI or
 * calls skipToGroupEnd. Kinds 0 to 13 build content from licence string resources: spacers,
 * section headings, body text, captions naming expected asset files, and an empty padded text.
 * Kind 14 draws a caption control with a remembered handler; kinds 15, 16 and every other value
 * emit nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.dranenor.app.R;

public final class LicenseComposables implements Function3 {
    /**
     * Fixed at construction; values other than 0 to 16 reach the default case.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.$$INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every branch breaks, so exactly one case runs per call.
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // getClass() only forces a non-null scope; these cases never read the scope
                // otherwise.
                columnScope.getClass();
                // The arguments are bit 0 of changed and a test of whether bits 0 and 4 differ
                // from the pattern 16. For example, changed 16 gives (16 & 17) == 16, so the test
                // is false and bit 0 is 0; changed 17 gives 17, so the test is true. When
                // shouldExecute returns false, the case emits nothing and calls skipToGroupEnd.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Spacer of height 1.0.
                    SpacersKt.spacer(SizeModifiers.height(SizeModifiers.INSTANCE, 1.0f), composer, 6);
                    break;
                }
            }
            case 1: {
                ColumnContentScope columnContentScope = (ColumnContentScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                int flags;
                // When bits 1 and 2 of changed are both clear, the composer is asked whether the
                // scope changed, and 4 is ORed in if it did, 2 if not. For example, changed 0 with
                // an unchanged scope gives flags 2. Since (2 & 19) is 2, not 18, shouldExecute
                // gets true as its second argument.
                if ((changed & 6) == 0) {
                    flags = changed | (true != composer.changed(columnContentScope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The scope's alignment is read here, which is why its change state feeds into
                    // the flags. The spacer has padding Dimensions.PRIMARY and height
                    // Dimensions.SECONDARY and is aligned with CENTER.
                    SpacersKt.spacer(ExceptionUtils.layout(SizeModifiers.height(PaddingModifiers.padding(modifierCompanion, 0.0f, Dimensions.PRIMARY, 1).then(SizeModifiers.INSTANCE), Dimensions.SECONDARY), columnContentScope.alignment, Alignments.CENTER), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same as kind 0, but with a height of 8.0.
                    SpacersKt.spacer(SizeModifiers.height(SizeModifiers.INSTANCE, 8.0f), composer, 6);
                    break;
                }
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Section heading from a string resource. Kinds 7 and 10 follow this heading
                    // pattern, kinds 4, 8 and 11 use the body pattern, and kinds 5, 9, 12 and 13
                    // use captions.
                    SuspendHelper.heading(StringResources.stringResource(R.string.lic_section_plex, composer), composer, 0);
                    break;
                }
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.body(StringResources.stringResource(R.string.lic_plex, composer), composer, 0);
                    break;
                }
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Caption formatted with the name of an asset file; kind 13 uses the same
                    // resource with a different path as its argument.
                    SuspendHelper.caption(StringResources.stringResourceFormat(R.string.lic_asset_missing, new Object[]{"OFL_IBM_PLEX_MONO.txt"}, composer), composer, 0);
                    break;
                }
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A scroll state is obtained from the composer and passed to an empty text
                    // that has 24.0 of padding on one side.
                    ScrollStateHolder scrollState = ScrollStates.rememberScrollState(12, null, composer, 2);
                    TextComposables.text("", PaddingModifiers.paddingAll(modifierCompanion, 0.0f, 0.0f, 24.0f, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, scrollState, composer, 54, 0, 131068);
                    break;
                }
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.heading(StringResources.stringResource(R.string.lic_section_dranenor, composer), composer, 0);
                    break;
                }
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Body text formatted with a fixed version string as its only argument.
                    SuspendHelper.body(StringResources.stringResourceFormat(R.string.lic_dranenor, new Object[]{"0.1.0"}, composer), composer, 0);
                    break;
                }
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.caption(StringResources.stringResource(R.string.lic_agpl_notice, composer), composer, 0);
                    break;
                }
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.heading(StringResources.stringResource(R.string.lic_section_libsignal, composer), composer, 0);
                    break;
                }
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.body(StringResources.stringResource(R.string.lic_libsignal, composer), composer, 0);
                    break;
                }
            }
            case 12: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.caption(StringResources.stringResource(R.string.lic_libsignal_use, composer), composer, 0);
                    break;
                }
            }
            case 13: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                columnScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SuspendHelper.caption(StringResources.stringResourceFormat(R.string.lic_asset_missing, new Object[]{"acknowledgments/libsignal.md"}, composer), composer, 0);
                    break;
                }
            }
            case 14: {
                HomeScope homeScope = (HomeScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                homeScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String label = StringResources.stringResource(R.string.home_plus, composer);
                    AppStyles style = AppStyles.DEFAULT;
                    // Creates the click handler once and keeps it across recompositions.
                    Object remembered = composer.rememberedValue();
                    // An empty slot is detected by comparing with RememberSentinel.EMPTY; any
                    // other stored value is reused as it is.
                    if (remembered == RememberSentinel.EMPTY) {
                        remembered = new DefaultLambdas((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to LazyProvider, so whatever is stored in this
                    // composer slot must be one.
                    AppComponents.CaptionText(label, 15, null, style, 0L, false, false, "New note", (LazyProvider) remembered, composer, 113249328, 116);
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                ((HomeScope) scopeObject).getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                ((HomeScope) scopeObject).getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ContentScope contentScope = (ContentScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                contentScope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind, skipped or not, returns Unit.
        return unit;
    }

    public LicenseComposables(byte kind) {
        this.kind = kind;
    }
}
