/*
 * Keeps its own copy of a list of Component objects and answers type queries by scanning that copy
 * in insertion order. filterByType and containsType also match subclasses, through
 * isAssignableFrom. findExact matches only the exact runtime class, and describe joins the items'
 * simple class names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {
    public final ArrayList items;

    public ComponentList(ArrayList arrayList) {
        // Copies the caller's list, so later adds or removes on that list do not show here; a null
        // argument throws NullPointerException.
        this.items = new ArrayList(arrayList);
    }

    /**
     * Returns a new list, empty when nothing matches; passing Component.class returns every item.
     */
    public final ArrayList filterByType(Class superClazz) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            if (superClazz.isAssignableFrom(component.getClass())) {
                arrayList.add(component);
            }
        }
        return arrayList;
    }

    public final boolean containsType(Class clazz) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (clazz.isAssignableFrom(((Component) iterator.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item whose class equals clazz, or null; an instance of a subclass of clazz
     * is not returned.
     */
    public final Component findExact(Class clazz) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            if (component.getClass() == clazz) {
                return component;
            }
        }
        return null;
    }

    public static String describe(ComponentList componentList) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = componentList.items.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Component) iterator.next()).getClass().getSimpleName());
        }
        // For example, items of classes Header and Footer give "Header | Footer", and an empty
        // list gives an empty string.
        return String.join(" | ", arrayList);
    }
}
