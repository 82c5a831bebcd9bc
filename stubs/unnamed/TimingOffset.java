// Compose animation stand-in: the start offset of a playback timing (StartOffset).
package unnamed;

public interface TimingOffset {
}
