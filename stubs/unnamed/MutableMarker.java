// Kotlin stand-in: marks an iterator that can remove (kotlin.jvm.internal.markers.KMutableIterator).
package unnamed;

public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
