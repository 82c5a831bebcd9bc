// CameraX session-processor stand-in: keeps the configuration and the processing stages it is built with.
package unnamed;

public abstract class SessionProcessorBase {
    public final ProcessorConfig config;
    public final ProcessorStage[] stages;

    public SessionProcessorBase(ProcessorConfig config, ProcessorStage[] stages) {
        this.config = config;
        this.stages = stages;
    }
}
