// kotlin stdlib stand-in: Unit under the name the image viewer and the duration options declare (a value of its own type).
package unnamed;

public final class KUnit {
    public static final KUnit INSTANCE = new KUnit();

    private KUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
