package unnamed;

/** Something that gives list rows their text colour (the theme's colours). */
public interface ColorHolder {
    long getColor();
}
