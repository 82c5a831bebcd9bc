// Compose foundation stand-in: the MutableInteractionSource type the decompiled rows name (InteractionState is one).
package unnamed;

public interface PressInteractions extends InteractionSource {
}
