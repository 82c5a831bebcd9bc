// Library base-class stand-in: the abstract context that BaseContext extends; callers use none of its members.
package unnamed;

public abstract class ContextBase {
}
