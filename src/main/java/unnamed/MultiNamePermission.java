/*
 * A java.security.Permission whose identity is a set of names, starting with the constructor's
 * name; equality, hashing and getActions all follow that set, and implies checks either the name
 * or coverage of the set.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
    public final HashSet names;

    public MultiNamePermission(String str) {
        super(str);
        HashSet<String> set = new HashSet<>();
        this.names = set;
        set.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiNamePermission) {
            MultiNamePermission multinamepermission = (MultiNamePermission) obj;
            if (this.names.equals(multinamepermission.names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (permission instanceof MultiNamePermission) {
            MultiNamePermission multinamepermission = (MultiNamePermission) permission;
            // True when the names match or when this set holds every name of the other, so a
            // permission whose set holds a and b implies one holding only a, but not the reverse.
            return getName().equals(multinamepermission.getName()) || this.names.containsAll(multinamepermission.names);
        }
        return false;
    }
}
