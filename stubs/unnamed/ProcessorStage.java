// CameraX session-processor stand-in: one processing stage handed to a SessionProcessorBase.
package unnamed;

public interface ProcessorStage {
}
