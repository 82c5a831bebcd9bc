/*
 * Helpers that wrap a state flow at most once and test text for letters or non-ASCII characters.
 */
package unnamed;

public abstract class TextUtils2 {

    /**
     * Flows that are already read-only or already wrapped come back as they are, so repeated calls
     * never nest wrappers.
     */
    public static final StateFlowSource ensureWrapped(StateFlowSource stateFlow) {
        if (stateFlow instanceof ReadOnlyStateFlow) {
            return stateFlow;
        }
        if (stateFlow instanceof StateFlowWrapper) {
            return stateFlow;
        }
        return new StateFlowWrapper(stateFlow);
    }

    /**
     * Returns true at the first char that is 128 or above or is a letter, so "12ä" and "a1" pass
     * while "123" and "" do not.
     */
    public static final boolean containsLetters(String text) {
        int i = 0;
        int length = text.length();

        while(i < length) {
            char it = text.charAt(i);
            ++i;
            if (ObjectsUtil.compare(it, 128) >= 0 || Character.isLetter(it)) {
                return true;
            }
        }

        return false;
    }
}
