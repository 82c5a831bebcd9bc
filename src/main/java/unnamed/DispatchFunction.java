/*
 * A two-argument composable callback taking a Composer and change flags, where kind picks one of
 * five bodies. Kind 0 emits a layout node around content and a slot; kinds 1 and 2 forward to
 * LazyListItems and Panels; kind 3 renders BackendViews; any other kind renders
 * AppComponents.BottomSheet. The four Object fields hold constructor arguments, and invoke casts
 * them back by kind, so each constructor's field order must match its branch.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.List;

public final class DispatchFunction implements Callback2 {
    /**
     * Kinds 0, 1 and 2 come from the typed constructors; any other value comes from the generic
     * constructor's last argument, where 3 selects BackendViews and any other value selects
     * BottomSheet.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    public DispatchFunction(Modifier modifier, MutableLiveState mutableLiveState, ContentBlock contentBlock, SlotContent slotContent) {
        this.kind = (byte) 0;
        this.first = modifier;
        this.second = mutableLiveState;
        this.third = contentBlock;
        this.fourth = slotContent;
    }

    /**
     * The modifier goes into first and the provider into second, the order case 1 casts them back
     * in.
     */
    public DispatchFunction(LazyProvider lazyProvider, Modifier modifier, ItemState itemState, ItemScope itemScope, int i) {
        this.kind = (byte) 1;
        this.second = lazyProvider;
        this.first = modifier;
        this.third = itemState;
        this.fourth = itemScope;
    }

    /**
     * For kind 3 the arguments must be RealBackend, BackendHandle, ProviderWrapper and Callback1;
     * for any kind other than 0 to 3, String, String, List and LazyProvider, or the casts in
     * invoke fail.
     */
    public DispatchFunction(Object obj, Object obj2, Object obj3, CallbackBase callback, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = callback;
    }

    /**
     * onEvent is stored in fourth and content in third, matching the casts in case 2.
     */
    public DispatchFunction(ReceiverScope receiver, Loader loader, EventHandler onEvent, ContentBlock content, int i) {
        this.kind = (byte) 2;
        this.first = receiver;
        this.second = loader;
        this.fourth = onEvent;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (b) {
            case 0:
                Modifier modifier = (Modifier) obj6;
                MutableLiveState mutableLiveState = (MutableLiveState) obj5;
                ContentBlock contentBlock = (ContentBlock) obj4;
                SlotContent slotContent = (SlotContent) obj3;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The composer is given bit 0 of the flags and whether the low two bits differ
                // from 2; when it declines, the group is skipped and nothing below runs.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object remembered = composer.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    // The callback is created only while the slot holds ComposerDefaults.EMPTY,
                    // then reused on later recompositions so it keeps its identity.
                    if (remembered == empty) {
                        remembered = new StateCallback(mutableLiveState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier callbackModifier = Modifiers.withCallback(modifier, (Callback1) remembered);
                    MeasurePolicy measurePolicy = BoxLayouts.rememberPolicy(UiConstants.TOP_START, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifiers.materialize(composer, callbackModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and materialized modifier are applied
                    // to the node before its content runs.
                    Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updaters.set(UiConstants.SET_LOCALS, composer, locals);
                    Updaters.set(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updaters.updateKeyHash(composer);
                    Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
                    contentBlock.invoke(composer, Integer.valueOf(0));
                    // A second remembered slot read after the content; remembered values are
                    // matched by call order, so the order of these rememberedValue calls must stay
                    // the same between compositions.
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new StateAction(mutableLiveState, (byte) 3);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    slotContent.render((LazyProvider) rememberedAction, composer, 6);
                    // Closes the node opened by startReusableNode above.
                    composer.endNode(true);
                    break;
                }
            case 1:
                LazyProvider lazyProvider = (LazyProvider) obj5;
                Modifier itemModifier = (Modifier) obj6;
                ItemState itemState = (ItemState) obj4;
                ItemScope itemScope = (ItemScope) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but the callee receives a fixed value from
                // ContextDensity.interleaveBits(1).
                LazyListItems.render(lazyProvider, itemModifier, itemState, itemScope, composer2, ContextDensity.interleaveBits(1));
                break;
            case 2:
                ReceiverScope receiverScope = (ReceiverScope) obj6;
                Loader loader = (Loader) obj5;
                EventHandler eventHandler = (EventHandler) obj3;
                ContentBlock content = (ContentBlock) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Panels.render(receiverScope, loader, eventHandler, content, composer3, ContextDensity.interleaveBits(3073));
                break;
            case 3:
                RealBackend realBackend = (RealBackend) obj6;
                BackendHandle backendHandle = (BackendHandle) obj5;
                ProviderWrapper providerWrapper = (ProviderWrapper) obj4;
                Callback1 callback = (Callback1) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                BackendViews.render(realBackend, backendHandle, providerWrapper, callback, composer4, ContextDensity.interleaveBits(577));
                break;
            default:
                String str = (String) obj6;
                String str2 = (String) obj5;
                List list = (List) obj4;
                LazyProvider lazyProvider2 = (LazyProvider) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppComponents.BottomSheet(str, str2, list, lazyProvider2, composer5, ContextDensity.interleaveBits(3073));
                break;
        }
        // Each kind returns UnitValue.INSTANCE.
        return unitValue;
    }
}
