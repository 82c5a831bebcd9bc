// Compose foundation stand-in: what a position-tracking node reports to (a bring-into-view responder).
package unnamed;

public interface NodeTarget {
}
