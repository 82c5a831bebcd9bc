package unnamed;

public final class Constants {
    public static final bi0 defaultSpec = new bi0((byte) 18);
}
