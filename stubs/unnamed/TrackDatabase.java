// Library stand-in: the track database a ContextRequestHandler is built with.
package unnamed;

public interface TrackDatabase {
}
