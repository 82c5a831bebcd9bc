/*
 * Holds one ThreadLocal per instance, so each thread using the holder sees its own value.
 */
package unnamed;

public final class ThreadLocalHolder {
   public final ThreadLocal threadLocal = new ThreadLocal<>();
}
