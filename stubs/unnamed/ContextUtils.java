package unnamed;

// Compose/library stand-in (ActionDispatcher kind 18): the context a Play services call is made from.
public final class ContextUtils {
    public static Object from(android.content.Context context) {
        return context;
    }
}
