// Compose text stand-in: a text style as the image viewer declares it; TextStyleSpec is one.
package unnamed;

public interface TextStyleValue {
}
