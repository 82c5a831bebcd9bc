/*
 * Stage whose process step takes an Anchor from slot 0 of the source frame and moves the output to
 * that anchor's index.
 */
package unnamed;

public final class MemberSetter extends Stage {
    public static final MemberSetter DEFAULT_INSTANCE = new MemberSetter(0, 1, 1);

    public MemberSetter(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void process(Frame src, Input consumed, Output dn, ConfigBuilder cb, Params exclusions) {
        // A value in slot 0 that is not an Anchor fails the cast with ClassCastException.
        Anchor handle = (Anchor) src.getObject(0);
        dn.seek(dn.anchorIndex(handle));
    }
}
