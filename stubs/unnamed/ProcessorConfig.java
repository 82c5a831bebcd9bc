// CameraX session-processor stand-in: the configuration handed to a SessionProcessorBase.
package unnamed;

public interface ProcessorConfig {
}
