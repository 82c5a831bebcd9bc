// Compose runtime stand-in: a float state cell (MutableFloatState) as the image viewer's drag offset is declared.
package unnamed;

public interface InputHandler {
    float floatValue();

    void setFloatValue(float value);
}
