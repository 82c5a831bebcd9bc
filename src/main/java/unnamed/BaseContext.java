/*
 * Abstract subclass of ContextBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseContext extends ContextBase {}
