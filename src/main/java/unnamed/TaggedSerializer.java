package unnamed;

public final class TaggedSerializer implements lv2 {
    public static final TaggedSerializer INSTANCE = new TaggedSerializer();

    @Override
    public final void a(Object obj, Object context) {
        throw d84.h(obj);
    }

    static {
        Class<jd5> cls = jd5.class;
        d84.q(d84.l(cls, d84.n(d84.l(cls, new xc5(1)), 2)));
    }
}
