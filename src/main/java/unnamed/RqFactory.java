package unnamed;

/**
 * Hands out ObjectList instances: one shared instance built with 0, and a new default one on each
 * create call.
 */
public abstract class RqFactory {

    public static final ObjectList EMPTY = new ObjectList(0);

    public static final ObjectList create() {
        return new ObjectList();
    }
}
