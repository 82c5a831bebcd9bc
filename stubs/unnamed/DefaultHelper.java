// OkHttp socket-adapter companion stand-in: the shared helper object that an adapter class holds.
package unnamed;

public final class DefaultHelper {
}
