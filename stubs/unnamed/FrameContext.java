// Compose runtime stand-in: the scope a disposable effect runs in (DisposableEffectScope).
package unnamed;

public final class FrameContext {
}
