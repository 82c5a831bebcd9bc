// Library base-class stand-in: the abstract component that SignerBase extends; callers use none of its members.
package unnamed;

public abstract class BaseComponent {
}
