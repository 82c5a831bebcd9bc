/*
 * Gives SessionProcessorBase a concrete type, passing the config and stages straight to its
 * constructor.
 */
package unnamed;

public final class SessionProcessorAdapter extends SessionProcessorBase {
    public SessionProcessorAdapter(ProcessorConfig processorConfig, ProcessorStage[] processorStages) {
        super(processorConfig, processorStages);
    }
}
