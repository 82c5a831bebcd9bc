package unnamed;

// Compose text stand-in (ActionDispatcher kind 8): the text style of a text layout's input (TextStyle): its colour and span style.
public final class InputStyle {
    public static final InputStyle DEFAULT = new InputStyle();
    public final Transition spanStyle = new Transition(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);

    public long color() {
        return spanStyle.color;
    }
}
