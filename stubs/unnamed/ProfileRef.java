// Plain stand-in: the profile a library session runs under (SessionHolder.profile).
package unnamed;

public final class ProfileRef {
    public final String name;

    public ProfileRef(String name) {
        this.name = name;
    }
}
