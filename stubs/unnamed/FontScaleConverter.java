// Compose unit stand-in: converts between sp and dp for a font scale (FontScaleConverter).
package unnamed;

public interface FontScaleConverter {
    float toSp(float dp);

    float toDp(float sp);
}
