/*
 * Wraps another SerialDescriptor and reports a fixed serial name. Kind, the inline and nullable
 * flags, element names, indices, optionality, annotations and element descriptors are all
 * forwarded unchanged to the delegate. Equality depends only on the delegate, so two wrappers
 * around equal descriptors compare equal. hashCode is the delegate's hash shifted by a constant.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class SwiftFlatMapDescriptor implements SerialDescriptor {

    public SwiftFlatMapDescriptor(SerialDescriptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        // The name is fixed, so every wrapper reports the same serial name whatever its delegate.
        return "com.dranenor.store.SwiftFlatMap";
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final int getElementIndex(String name) {
        // getClass makes a null name fail with NullPointerException before the delegate is
        // reached.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + delegate + ")";
    }

    @Override
    public final int hashCode() {
        // Equal delegates still give equal hashes, which keeps hashCode consistent with equals.
        return this.delegate.hashCode() - 1135481920;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SwiftFlatMapDescriptor && this.delegate.equals(((SwiftFlatMapDescriptor) obj).delegate));
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }

    public final SerialDescriptor delegate;
}
