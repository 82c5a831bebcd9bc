/*
 * Contract for fetching items from an InputImage, checking availability, and clearing state.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultSource {
    ArrayList fetchItems(InputImage image) throws ProcessingException;

    boolean isAvailable() throws ProcessingException;

    void clear();
}
