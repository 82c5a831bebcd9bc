/*
 * Holds the one module-install Feature and builds kotlinx MissingFieldException errors from a pair
 * of element bitmasks and a descriptor.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class FeatureUtils {

    public static final Feature MODULE_INSTALL_FEATURE = new Feature("moduleinstall", 7L);

    public static final Feature[] FEATURES = {MODULE_INSTALL_FEATURE};

    public static final void throwMissingFeatures(int i, int i2, SerialDescriptor encoderContext) {
        // Throws NullPointerException at once for a null descriptor.
        encoderContext.getClass();
        ArrayList arrayList = new ArrayList();
        // Bits set in i2 but not in i name the missing elements.
        int i3 = i2 & (~i);
        // For example, i 0b101 and i2 0b111 leave 0b010, so only element 1's name is listed; all
        // 32 bits are checked.
        for (int i4 = 0; i4 < 32; i4++) {
            if (((i3 >>> i4) & 1) != 0) {
                arrayList.add(encoderContext.getElementName(i4));
            }
        }
        throw new MissingFieldException(arrayList, encoderContext.getSerialName());
    }
}
