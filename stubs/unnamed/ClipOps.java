// Compose runtime stand-in: the change-list helper that moves the slot writer up to the parent of
// the group it is in, by the given number of levels past the current one.
package unnamed;

public final class ClipOps {
    private ClipOps() {
    }

    public static void applyClip(Output writer, Input applier, int levels) {
        for (int i = 0; i <= levels; i++) {
            writer.endGroup();
        }
    }
}
