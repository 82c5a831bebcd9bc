/*
 * An abstract handler that adds no members to AbstractHandler.
 */
package unnamed;

public abstract class BaseHandler extends AbstractHandler {
}
