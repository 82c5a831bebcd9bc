// Stand-in for the channel of a kotlinx callbackFlow as a content observer feeds it: offers each event.
package unnamed;

public interface EventChannel {
    void send(Object event);
}
