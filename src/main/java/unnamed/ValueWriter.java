/*
 * Declares a chainable writer whose add calls return a writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
   ValueWriter add(String value) throws IOException;

   ValueWriter add(boolean value) throws IOException;
}
