// Library stand-in: read access to a set of flags, implemented by FlagsBase.
package unnamed;

public interface FlagsView {
}
