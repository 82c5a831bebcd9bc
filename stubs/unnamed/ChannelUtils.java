package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): the semantics property keys (SemanticsPropertiesKt).
public final class ChannelUtils {
    public static final Descriptor[] descriptors = new Descriptor[0];
}
