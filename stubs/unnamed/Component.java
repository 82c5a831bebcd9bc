// Stands in for the renamed CameraX Quirk: a marker for a device workaround.
package unnamed;

public interface Component {
}
