package unnamed;

public final class TaggedNestedSerializer implements lv2 {
    public static final TaggedNestedSerializer INSTANCE = new TaggedNestedSerializer();

    @Override
    public final void a(Object obj, Object context) {
        throw d84.h(obj);
    }

    static {
        Class<jd5> cls = jd5.class;
        d84.q(d84.l(cls, d84.n(d84.l(cls, d84.n(d84.l(cls, new xc5(1)), 2)), 3)));
    }
}
