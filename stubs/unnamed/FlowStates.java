// Compose runtime stand-in: a flow collected into a state (collectAsState). The state starts at the
// flow's current value (a StateFlow's value, else null) and takes each value the flow emits; the
// collection runs on the main looper while the call stays in the composition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    static final int COLLECT_KEY = 0x464c;

    private FlowStates() {
    }

    /** Collects flow while it is remembered; a new flow at this point starts a new collection. */
    static final class Collection implements RememberObserver {
        final Flow<?> flow;
        final MutableLiveState<Object> state;
        final Composer composer;
        Job job;

        Collection(Flow<?> flow, MutableLiveState<Object> state, Composer composer) {
            this.flow = flow;
            this.state = state;
            this.composer = composer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            Function2<Object, Object, Object> action = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach((Flow<Object>) flow, action), CoroutineScopeKt.CoroutineScope(composer.parentContext));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static MutableLiveState collect(Object flow, Composer composer) {
        composer.startGroup(COLLECT_KEY);
        Object remembered = composer.rememberedValue();
        MutableLiveState<Object> state;
        if (remembered == Composer.EMPTY) {
            state = new LiveState(flow instanceof StateFlow ? ((StateFlow<Object>) flow).getValue() : null);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableLiveState<Object>) remembered;
        }
        boolean changed = composer.changedInstance(flow);
        Object collection = composer.rememberedValue();
        if (changed || collection == Composer.EMPTY) {
            composer.updateRememberedValue(new Collection((Flow<?>) flow, state, composer));
        }
        composer.endGroup();
        return state;
    }
}
