package unnamed;

public final class MemberSetter extends py2 {
    public static final MemberSetter DEFAULT_INSTANCE = new MemberSetter(0, 1, 1);

    public MemberSetter(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void a(ni0 src, yk consumed, iy3 dn, su0 cb, qy2 exclusions) {
        // Uses only element 0 of src. consumed, cb and exclusions are ignored.
        tn1 handle = (tn1) src.e(0);
        dn.k(dn.c(handle));
    }
}
