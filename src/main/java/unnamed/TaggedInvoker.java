package unnamed;


import androidx.compose.ui.Modifier;
// Each kind forwards the stored arguments to a different composable and marks the flags as changed.
public final class TaggedInvoker implements BinaryFunction {
    /**
     * Chooses the branch in invoke. The constructors fix it to 4, 6, 3 or 8, or take it from the
     * caller, and any value outside 0 to 11 goes to the default branch.
     */
    public final byte kind;

    /**
     * The meaning of first, second and third depends on kind. For example, kind 6 stores the
     * provider in first, the state in second and the actions in third, and invoke passes them to
     * ScreenFrame as second, third, first.
     */
    public final Object first;

    public final Object second;

    /**
     * Most kinds pass flags | 1 through ChangedFlags.update before forwarding.
     */
    public final int flags;

    public final Object third;

    public TaggedInvoker(final ContentBlock block, final Object first, final Object second, final int flags) {
        this.kind = (byte) 4;
        this.third = block;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public TaggedInvoker(final ScreenState source, final ScreenActions handler, final LazyProvider provider, final int flags) {
        this.kind = (byte) 6;
        this.second = source;
        this.third = handler;
        this.first = provider;
        this.flags = flags;
    }

    public TaggedInvoker(final SurfaceStyle host, final MutableLiveState state, final ContentBlock block, final int flags) {
        this.kind = (byte) 3;
        this.first = host;
        this.second = state;
        this.third = block;
        this.flags = flags;
    }

    /**
     * The caller must pair the kind with arguments whose types match that kind's casts in invoke,
     * or a ClassCastException is thrown when invoke runs.
     */
    public TaggedInvoker(final Object first, final Object second, final Object third, final int flags, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public TaggedInvoker(final ItemSource owner, final Object second, final int flags, final Object third, final int unused) {
        this.kind = (byte) 8;
        this.first = owner;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        // value2 is only checked to be a non-null Integer, and its value is never used. value must
        // be a Composer in every kind.
        switch (this.kind) {
            case 0: {
                ((Integer) value2).getClass();
                // Kind 0 forwards the provider, the dialog config and the content to DialogHost.
                DialogHost.render((LazyProvider) this.first, (DialogConfig) this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((Integer) value2).getClass();
                BoxContainer.render((LayoutModifier) this.first, (BoxAlignment) this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((Integer) value2).getClass();
                RowContainer.render((Modifier) this.first, (RowSpacing) this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((Integer) value2).getClass();
                SurfaceContainer.render((SurfaceStyle) this.first, (MutableLiveState) this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((Integer) value2).getClass();
                ((ContentBlock) this.third).render(this.first, this.second, (Composer) value, ChangedFlags.update(this.flags) | 1);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((Integer) value2).getClass();
                ColumnContainer.render((ColumnSpec) this.first, (Modifier) this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((Integer) value2).getClass();
                ScreenFrame.render((ScreenState) this.second, (ScreenActions) this.third, (LazyProvider) this.first, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((Integer) value2).getClass();
                LabelText.render((TextStyleSpec) this.first, (String) this.second, (Modifier) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((Integer) value2).getClass();
                // Kind 8 applies update to the constant 1 and passes the raw flags separately, as
                // its own argument.
                int updatedFlags = ChangedFlags.update(1);
                ItemRenderer.render((ItemSource) this.first, this.second, this.flags, this.third, (Composer) value, updatedFlags);
                return UnitValue.INSTANCE;
            }
            case 9: {
                ((Integer) value2).getClass();
                ((SlotHost) this.first).renderContent(this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ((Integer) value2).intValue();
                ContentBody.render((PageController) this.first, (PageState) this.second, (ContentLambda) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            case 11: {
                ((Integer) value2).getClass();
                ((KeyedBlock) this.first).render(this.second, (ContentBlock) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                ((Integer) value2).getClass();
                ((LayoutPass) this.first).render((Object[]) this.second, (ContentLambda) this.third, (Composer) value, ChangedFlags.update(this.flags | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
