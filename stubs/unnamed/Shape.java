// Compose ui stand-in: a shape (Shape); nothing is drawn, so it carries no outline.
package unnamed;

public interface Shape {
    Shape RECTANGLE = new Shape() {
    };
}
