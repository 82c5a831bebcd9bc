// Stand-in for androidx.lifecycle.ClassesInfoCache: per observer class, the methods annotated with
// @Tagged (OnLifecycleEvent) and the event each handles, inherited ones included, called by reflection.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClassInfoCache {
    public static final ClassInfoCache INSTANCE = new ClassInfoCache();

    public final HashMap<Class<?>, Boolean> hasLifecycleCache = new HashMap<>();
    public final HashMap<Class<?>, HashMap<Method, LifecycleEvent>> callbackMap = new HashMap<>();

    public HashMap<Method, LifecycleEvent> getInfo(Class<?> cls) {
        HashMap<Method, LifecycleEvent> info = callbackMap.get(cls);
        return info != null ? info : createInfo(cls, null);
    }

    public HashMap<Method, LifecycleEvent> createInfo(Class<?> cls, Method[] declaredMethods) {
        HashMap<Method, LifecycleEvent> handlers = new HashMap<>();
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null) {
            handlers.putAll(getInfo(superclass));
        }
        for (Class<?> type : cls.getInterfaces()) {
            handlers.putAll(getInfo(type));
        }
        boolean hasLifecycleMethods = false;
        for (Method method : declaredMethods != null ? declaredMethods : cls.getDeclaredMethods()) {
            Tagged annotation = method.getAnnotation(Tagged.class);
            if (annotation == null) {
                continue;
            }
            hasLifecycleMethods = true;
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 0 && !LifecycleSource.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
            }
            // A second parameter of the wrong type also gets this message here, whereas androidx
            // reports "second arg must be an event".
            if (params.length > 1 && (!LifecycleEvent.class.isAssignableFrom(params[1]) || annotation.value() != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            method.setAccessible(true);
            // Handlers are keyed by Method, so a superclass handler and its override stay separate
            // entries, and invoking the inherited one also dispatches to the override. androidx
            // keys by call type and name, letting the override replace it, and throws if their
            // events differ.
            handlers.put(method, annotation.value());
        }
        callbackMap.put(cls, handlers);
        hasLifecycleCache.put(cls, hasLifecycleMethods);
        return handlers;
    }

    /** Calls the observer's methods for event, then those for ON_ANY. */
    public void invokeCallbacks(Object observer, LifecycleSource source, LifecycleEvent event) {
        List<Map.Entry<Method, LifecycleEvent>> entries = new ArrayList<>(getInfo(observer.getClass()).entrySet());
        for (LifecycleEvent wanted : new LifecycleEvent[]{event, LifecycleEvent.ON_ANY}) {
            for (Map.Entry<Method, LifecycleEvent> entry : entries) {
                if (entry.getValue() != wanted) {
                    continue;
                }
                Method method = entry.getKey();
                try {
                    switch (method.getParameterCount()) {
                        case 0:
                            method.invoke(observer);
                            break;
                        case 1:
                            method.invoke(observer, source);
                            break;
                        default:
                            method.invoke(observer, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
