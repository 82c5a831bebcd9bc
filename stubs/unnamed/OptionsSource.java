// Stands in for the renamed CameraX ReadableConfig.
package unnamed;

public interface OptionsSource {
}
