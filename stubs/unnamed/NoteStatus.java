// Library stand-in: the status value that a ConfigBuilder holds and ConfigSnapshot copies.
package unnamed;

public interface NoteStatus {
}
