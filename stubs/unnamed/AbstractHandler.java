// Library base-class stand-in: the abstract handler that BaseHandler extends; callers use none of its members.
package unnamed;

public abstract class AbstractHandler {
}
