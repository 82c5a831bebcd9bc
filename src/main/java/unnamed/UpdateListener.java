/*
 * Event listener that receives an Update through its one callback.
 */
package unnamed;

public interface UpdateListener extends EventListener {
    void onUpdate(Update update);
}
