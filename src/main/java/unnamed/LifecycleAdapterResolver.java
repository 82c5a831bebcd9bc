/*
 * Classifies an observer class for lifecycle dispatch and memoizes the answer. resolveCallbackKind
 * returns 2 when it finds a generated adapter constructor for the class, or gathers constructor
 * lists from its listener supertypes, and 1 otherwise, such as when the class has Tagged methods
 * or no canonical name. For kind 2 the constructors go into callbackMethodsCache, and
 * instantiateAdapter builds one around an observer. Supertypes are resolved recursively and their
 * cached lists reused, so a class cached as kind 2 must already have its list stored.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;

public abstract class LifecycleAdapterResolver {
    /**
     * Maps each resolved class to its kind, 1 or 2; every return path of resolveCallbackKind
     * except the cache hit writes it.
     */
    public static final HashMap callbackTypeCache = new HashMap();
    /**
     * Maps each class of kind 2 to its list of adapter constructors; the entry is written before
     * the class is cached as kind 2, which the superclass and interface lookups below rely on.
     */
    public static final HashMap callbackMethodsCache = new HashMap();

    /**
     * Calls the one-argument adapter constructor with the observer; the three checked reflection
     * failures are rethrown as RuntimeException with the cause kept.
     */
    public static Object instantiateAdapter(Constructor constructor, LifecycleListener lifecycleObserver) {
        try {
            return constructor.newInstance(lifecycleObserver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int resolveCallbackKind(Class cls) {
        Integer cached = (Integer) callbackTypeCache.get(cls);
        if (cached != null) {
            return cached;
        }
        // Classes without a canonical name, such as anonymous or local classes, skip every lookup
        // and end up as kind 1.
        String canonicalName = cls.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            List list = null;
            AccessibleObject declaredConstructor;
            try {
                Package pkg = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                // A class in the unnamed package has no prefix to strip; otherwise the package
                // name and its dot are cut from the canonical name.
                String name = pkg != null ? pkg.getName() : "";
                name.getClass();
                if (name.length() != 0) {
                    canonicalName2.getClass();
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                canonicalName2.getClass();
                // Example: for com.ex.Outer.Inner in package com.ex, Outer.Inner becomes
                // Outer_Inner_LifecycleAdapter, loaded as com.ex.Outer_Inner_LifecycleAdapter,
                // which must declare a constructor taking cls.
                String replace = StringExtKt.replace(canonicalName2, ".", "_").concat("_LifecycleAdapter");
                declaredConstructor = Class.forName(name.length() != 0 ? name + "." + replace : replace).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap hashMap = callbackMethodsCache;
            if (declaredConstructor == null) {
                ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
                HashMap hasLifecycleCache = classInfoCache.hasLifecycleCache;
                Boolean bool = (Boolean) hasLifecycleCache.get(cls);
                boolean booleanValue;
                // Declared methods are scanned only when hasLifecycleCache has no answer for cls;
                // no Tagged method records false, while the first Tagged method hands all methods
                // to createInfo and ends the scan.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e2) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                    }
                    int length = declaredMethods.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            hasLifecycleCache.put(cls, Boolean.FALSE);
                            booleanValue = false;
                            break;
                        }
                        if (((Tagged) declaredMethods[i2].getAnnotation(Tagged.class)) != null) {
                            classInfoCache.createInfo(cls, declaredMethods);
                            booleanValue = true;
                            break;
                        }
                        i2++;
                    }
                } else {
                    booleanValue = bool.booleanValue();
                }
                // A class with Tagged methods stays kind 1; otherwise the kind depends on its
                // listener supertypes.
                if (!booleanValue) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // Any listener supertype of kind 1 makes this class kind 1 too, cached
                        // before returning.
                        if (resolveCallbackKind(superclass) == 1) {
                            callbackTypeCache.put(cls, 1);
                            return 1;
                        }
                        // The superclass just resolved as kind 2, which always stores its list
                        // first, so getClass only guards against a missing entry; the list is
                        // copied so additions for this class leave the superclass entry untouched.
                        Object superMethods = hashMap.get(superclass);
                        superMethods.getClass();
                        list = new ArrayList((Collection) superMethods);
                    }
                    Iterator it = ArrayIteratorKt.iterator(cls.getInterfaces());
                    while (it.hasNext()) {
                        Class cls3 = (Class) it.next();
                        if (cls3 != null && LifecycleListener.class.isAssignableFrom(cls3)) {
                            cls3.getClass();
                            if (resolveCallbackKind(cls3) == 1) {
                                callbackTypeCache.put(cls, 1);
                                return 1;
                            }
                            // Constructor lists of listener interfaces are appended after the
                            // superclass's, in getInterfaces order.
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object interfaceMethods = hashMap.get(cls3);
                            interfaceMethods.getClass();
                            list.addAll((Collection) interfaceMethods);
                        }
                    }
                    // A null list means neither the superclass nor any interface is a listener, so
                    // the class remains kind 1.
                    if (list != null) {
                        hashMap.put(cls, list);
                        i = 2;
                    }
                }
            } else {
                // A generated adapter takes precedence over any scan: its single constructor
                // becomes the list and the class is kind 2.
                hashMap.put(cls, CollectionsKt.listOf(declaredConstructor));
                i = 2;
            }
        }
        callbackTypeCache.put(cls, i);
        return i;
    }
}
