/*
 * Value key made of four final Transition parts, any of which may be null. Two keys are equal
 * exactly when each part matches its counterpart by ObjectsUtil.areEqual, and hashCode folds the
 * same four parts in the same order, so the key can be used in hash maps.
 */
package unnamed;

public final class FourPartKey {
    public final Transition storage;
    public final Transition logger;
    public final Transition responder;
    public final Transition fourth;

    public FourPartKey(Transition storage, Transition logger, Transition responder, Transition fourth) {
        this.storage = storage;
        this.logger = logger;
        this.responder = responder;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey fourPartKey = (FourPartKey) obj;
        return ObjectsUtil.areEqual(this.storage, fourPartKey.storage) && ObjectsUtil.areEqual(this.logger, fourPartKey.logger) && ObjectsUtil.areEqual(this.responder, fourPartKey.responder) && ObjectsUtil.areEqual(this.fourth, fourPartKey.fourth);
    }

    @Override
    public final int hashCode() {
        Transition storage = this.storage;
        int i = 0;
        // Standard 31-multiplier fold with a null part counted as 0: part hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        int hashCode = (storage != null ? storage.hashCode() : 0) * 31;
        Transition logger = this.logger;
        int hashCode2 = (hashCode + (logger != null ? logger.hashCode() : 0)) * 31;
        Transition responder = this.responder;
        int hashCode3 = (hashCode2 + (responder != null ? responder.hashCode() : 0)) * 31;
        Transition transition = this.fourth;
        if (transition != null) {
            i = transition.hashCode();
        }
        return hashCode3 + i;
    }
}
