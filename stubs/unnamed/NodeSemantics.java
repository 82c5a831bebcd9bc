// Compose UI stand-in (renderer stand-in, no drawing): reads what a node shows and does from the
// modifier handed to it, and calls the node's actions.
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeSemantics {
    /** A modifier part that tells the node what it shows or does (text, description, click ...). */
    public interface Part {
        void applyTo(ComposeNode node);
    }

    /** A modifier that chains others (outer first, then inner). */
    public interface Chain {
        Object outerPart();

        Object innerPart();
    }

    /** A text field value that keeps more than its text (selection, composition). */
    public interface TextValue {
        Object withText(String text);
    }

    private NodeSemantics() {
    }

    public static void applyModifier(ComposeNode node, Object modifier) {
        if (modifier instanceof Chain) {
            applyModifier(node, ((Chain) modifier).outerPart());
            applyModifier(node, ((Chain) modifier).innerPart());
        } else if (modifier instanceof Part) {
            ((Part) modifier).applyTo(node);
        } else if (modifier instanceof Iterable) {
            for (Object part : (Iterable<?>) modifier) {
                applyModifier(node, part);
            }
        }
    }

    public static Object withText(Object value, String text) {
        return value instanceof TextValue ? ((TextValue) value).withText(text) : text;
    }

    /** Calls a no-argument action: a Kotlin lambda or a Runnable. */
    public static Object call(Object action) {
        if (action instanceof Function0) {
            return ((Function0<?>) action).invoke();
        }
        if (action instanceof Runnable) {
            ((Runnable) action).run();
            return null;
        }
        if (action instanceof Function1) {
            return ((Function1<Object, ?>) action).invoke(kotlin.Unit.INSTANCE);
        }
        throw new IllegalArgumentException("not an action: " + action);
    }

    /** Calls a one-argument callback with the value. */
    @SuppressWarnings("unchecked")
    public static Object call(Object callback, Object value) {
        if (callback instanceof Function1) {
            return ((Function1<Object, ?>) callback).invoke(value);
        }
        if (callback instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) callback).accept(value);
            return null;
        }
        return call(callback);
    }

    /** Reads a getter by name, or null when the object has none. */
    public static Object property(Object target, String getter) {
        try {
            Method method = target.getClass().getMethod(getter);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
