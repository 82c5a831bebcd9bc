package unnamed;

/** The look of a screen's top bar: DEFAULT is the settings screens' bar. */
public enum TopBarStyles {
    DEFAULT
}
