package unnamed;

// Compose/library stand-in (ActionDispatcher kind 27): checks a runtime permission (ContextCompat.checkSelfPermission).
public final class ColorResolver {
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
