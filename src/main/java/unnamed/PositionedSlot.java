/*
 * Composable body of a positioned popup slot, chosen by kind. Kind 0 lays out one box and composes
 * the lambda held in visibilityState into it. It reports placement to the host and uses zero alpha
 * until the host can calculate a position. Any other kind provides LocalFlags.LOCAL as true and
 * runs a kind-0 slot, built on the same host and state, inside that scope. Remembered values keep
 * the modifier lambdas stable across recompositions, and the placement lambda is rebuilt only when
 * the host instance changes.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class PositionedSlot implements Lambda2 {
    public final byte kind;
    public final PopupLayoutHost placement;
    public final MutableLiveState visibilityState;

    public PositionedSlot(PopupLayoutHost host, MutableLiveState mutableState, byte b) {
        this.kind = b;
        this.placement = host;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object unitValue = UnitValue.INSTANCE;
        MutableLiveState mutableState = this.visibilityState;
        PopupLayoutHost host = this.placement;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is true unless the low two bits of the flags equal 2. When
                // shouldRun refuses, the group is skipped as a whole.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    Object O = composer.rememberedValue();
                    MarkerValue emptyMarker = EmptyMarker.EMPTY;
                    // Created on first composition and then reused, so the semantics modifier
                    // keeps the same block on every run.
                    if (O == emptyMarker) {
                        O = new SimpleLambda((byte) 13);
                        composer.updateRememberedValue(O);
                    }
                    Lambda1 semanticsBlock = (Lambda1) O;
                    Modifier a = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, semanticsBlock);
                    boolean hostChanged = composer.changedInstance(host);
                    Object O2 = composer.rememberedValue();
                    // Rebuilt when a different host instance arrives, so placement callbacks
                    // always reach the current host.
                    if (hostChanged || O2 == emptyMarker) {
                        O2 = new PositionLambda(host, (byte) 0);
                        composer.updateRememberedValue(O2);
                    }
                    Modifier placed = PlacementModifiers.onPlaced(a, (Lambda1) O2);
                    // f is 1 when a position can be calculated and 0 otherwise. The graphics
                    // layer, which takes f as its alpha, is added only in the 0 case, so the
                    // content is laid out but not visible until then.
                    float f = host.getCanCalculatePosition() ? 1.0f : 0.0f;
                    if (f != 1.0f) {
                        placed = LayerModifiers.graphicsLayer(placed, 0.0F, 0.0F, f, 0.0F, 0L, null, true, 0L, 0L, 1044475);
                    }
                    // The content lambda is read from the state on every run, so replacing it
                    // recomposes the slot with the new content.
                    Lambda2 content = (Lambda2) mutableState.getValue();
                    Object O3 = composer.rememberedValue();
                    if (O3 == emptyMarker) {
                        // The default box policy is stored once, so later runs pass the same
                        // policy object to the node.
                        O3 = BoxPolicies.DEFAULT;
                        composer.updateRememberedValue(O3);
                    }
                    BoxPolicy boxPolicy = (BoxPolicy) O3;
                    int hashCode = Long.hashCode(composer.compoundKey);
                    LocalsMap l = composer.currentLocals();
                    Modifier e = ModifierMaterializer.materialize(composer, placed);
                    NodeFactory.companion.getClass();
                    // A node is created while inserting and reused otherwise. Its policy, locals,
                    // key hash and modifier are set before the content is composed into it, and
                    // end(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdater.set(UiDefaults.SET_LOCALS, composer, l);
                    Integer integer = hashCode;
                    NodeUpdater.set(UiDefaults.SET_COMPOSITE_KEY, composer, integer);
                    NodeUpdater.finishKeys(composer);
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, e);
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRun(1 & intValue, (intValue & 3) != 2)) {
                    // Everything composed inside sees LocalFlags.LOCAL as true. The inner kind-0
                    // slot is constructed again on each run from the same host and state.
                    LocalProviders.provide(LocalFlags.LOCAL.provides(Boolean.TRUE),
                            Lambdas.composable(1022273628, new PositionedSlot(host, mutableState, (byte) 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
