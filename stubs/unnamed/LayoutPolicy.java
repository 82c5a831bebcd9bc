// Compose UI stand-in: a layout's measure policy (MeasurePolicy) in the form that measures its children
// within packed constraints and gives the layout's result.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    LayoutResult measure(MeasuringScope scope, List measurables, long constraints);
}
