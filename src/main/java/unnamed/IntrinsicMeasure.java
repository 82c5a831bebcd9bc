/*
 * Layout measure policy whose behavior is chosen by a kind byte fixed per shared instance. measure
 * receives the children and packed constraints j, and for each kind decides which children to
 * measure with j, how large the layout is, and which block places the children, always aligned to
 * the top start. Some kinds size to their largest child, some to the constraint minimum or
 * maximum, and some measure no children at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasure implements MeasurePolicy {
    public static final IntrinsicMeasure ROW = new IntrinsicMeasure((byte)0);
    public static final IntrinsicMeasure BOX = new IntrinsicMeasure((byte)1);
    public static final IntrinsicMeasure COLUMN = new IntrinsicMeasure((byte)2);
    public static final IntrinsicMeasure MIN_WIDTH = new IntrinsicMeasure((byte)3);
    public static final IntrinsicMeasure FILL = new IntrinsicMeasure((byte)4);
    /**
     * SPACER is a separate type created with kind 20 and is reused as the placement block in the
     * kind 4 case.
     */
    public static final SpacerMeasure SPACER = new SpacerMeasure((byte)20);
    public static final IntrinsicMeasure MIN_HEIGHT = new IntrinsicMeasure((byte)5);
    public static final IntrinsicMeasure MAX_HEIGHT = new IntrinsicMeasure((byte)6);
    public static final IntrinsicMeasure MAX_WIDTH = new IntrinsicMeasure((byte)7);
    public final byte kind;

    public IntrinsicMeasure(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Placeable measure(MeasureScope measureScope, List list, long j) {
        Placeable measureBlock;

        switch (this.kind) {
            // Kind 1 handles empty and single-child lists before the general loop: no children
            // gives 0 by 0, and one child gives exactly that child's size.
            case 1:
                if (list.isEmpty()) {
                    measureBlock = measureScope.layout(0, 0, Alignment.TOP_START, EmptyMeasureBlock.INSTANCE);
                } else if (list.size() == 1) {
                    TrackKey measured = ((IntrinsicContext) list.get(0)).measure(j);
                    measureBlock = measureScope.layout(measured.width, measured.height, Alignment.TOP_START, new CancelListener(measured, (byte)0));
                } else {
                    ArrayList placeables = new ArrayList(list.size());
                    int size = list.size();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    for (int index = 0; index < size; index++) {
                        TrackKey measured = ((IntrinsicContext) list.get(index)).measure(j);
                        maxWidth = Math.max(maxWidth, measured.width);
                        maxHeight = Math.max(maxHeight, measured.height);
                        placeables.add(measured);
                    }
                    // Width and height are maximized independently, so children of 40x10 and 25x30
                    // give a layout of 40 by 30.
                    measureBlock = measureScope.layout(maxWidth, maxHeight, Alignment.TOP_START, new CancelListener(placeables, (byte)1));
                } break;
            // Kind 2 measures every child but ignores their sizes and takes the constraint
            // minimums instead.
            case 2: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    placeables.add(((IntrinsicContext) list.get(index)).measure(j));
                }
                measureBlock = measureScope.layout(PackedSize.minWidth(j), PackedSize.minHeight(j), Alignment.TOP_START, new MeasureBlock(placeables, (byte)1));
                break;
            }
            // Kind 3 measures no children and takes the largest size the constraints allow.
            case 3:
                measureBlock = measureScope.layout(PackedSize.maxWidth(j), PackedSize.maxHeight(j), Alignment.TOP_START, new FixedSizeMeasure((byte)21));
                break;
            // Kind 4 measures no children and takes the constraint minimum.
            case 4:
                measureBlock = measureScope.layout(PackedSize.minWidth(j), PackedSize.minHeight(j), Alignment.TOP_START, SPACER);
                break;
            // Kind 5 measures no children and takes the constraint maximum, like kind 3 but with a
            // different placement block.
            case 5:
                measureBlock = measureScope.layout(PackedSize.maxWidth(j), PackedSize.maxHeight(j), Alignment.TOP_START, new ValueConverter((byte)5));
                break;
            // Kind 6 sizes to its largest child like kind 1, but an empty list simply yields 0 by
            // 0.
            case 6: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int index = 0; index < size; index++) {
                    TrackKey measured = ((IntrinsicContext) list.get(index)).measure(j);
                    maxWidth = Math.max(maxWidth, measured.width);
                    maxHeight = Math.max(maxHeight, measured.height);
                    placeables.add(measured);
                }
                measureBlock = measureScope.layout(maxWidth, maxHeight, Alignment.TOP_START, new MeasureBlock(placeables, (byte)5));
                break;
            }
            // Kind 0 measures first and checks for an empty list afterwards; with no children the
            // loop runs zero times and the check below replaces the zero size.
            case 0: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int index = 0; index < size; index++) {
                    TrackKey measured = ((IntrinsicContext) list.get(index)).measure(j);
                    maxWidth = Math.max(maxWidth, measured.width);
                    maxHeight = Math.max(maxHeight, measured.height);
                    placeables.add(measured);
                }
                // With no children the layout takes the largest allowed size
                if (list.isEmpty()) {
                    maxWidth = PackedSize.maxWidth(j);
                    maxHeight = PackedSize.maxHeight(j);
                }
                measureBlock = measureScope.layout(maxWidth, maxHeight, Alignment.TOP_START, new MeasureBlock(placeables, (byte)0));
                break;
            }
            // Kind 7 and any unlisted kind measure no children; each axis takes the constraint
            // minimum when PackedSize reports that axis as fixed, and 0 otherwise.
            default:
                measureBlock = measureScope.layout(PackedSize.hasFixedWidth(j) ? PackedSize.minWidth(j) : 0, PackedSize.hasFixedHeight(j) ? PackedSize.minHeight(j) : 0, Alignment.TOP_START, new MaxSizeMeasure((byte)4));
                break;
        }
        return measureBlock;
    }
}
