/*
 * Rebuilds a use case's session configuration when a session error is reported, and the kind byte
 * given at construction picks the path. Kind 0 treats target as a CaptureCase and argument as a
 * SessionPool. It tears down the current surface and resource handle, clears the pool and the
 * pipeline, then builds a fresh pipeline from the stored config and attached spec. Any other kind
 * treats target as an AnalysisCase and argument as a Size, and rebuilds its pipeline for that
 * size. Both paths push a one-element session list and then call notifyReset.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ActionRunner implements ErrorListener {
    /**
     * Selects the branch in run; any value other than 0 must come with an AnalysisCase target and
     * a Size argument, or the casts in run throw ClassCastException.
     */
    public final byte kind;
    public final UseCaseBase target;
    public final Object argument;

    public ActionRunner(UseCaseBase target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run(SessionError token) {
        byte kind = this.kind;
        Object argument = this.argument;
        UseCaseBase target = this.target;
        switch (kind) {
            case 0 -> {
                CaptureCase callback = (CaptureCase) target;
                SessionPool pool = (SessionPool) argument;
                // With no bound camera nothing is torn down or rebuilt, so the error has no effect
                // on this use case.
                if (callback.getCamera() != null) {
                    Threads.checkMainThread();
                    Surface2 binder = callback.surface;
                    if (binder != null) {
                        // Each resource is closed and its field nulled, so a later reset skips it
                        // instead of closing it a second time.
                        binder.close();
                        callback.surface = null;
                    }

                    ResourceHandle handler = callback.handle;
                    if (handler != null) {
                        handler.release();
                        callback.handle = null;
                    }

                    pool.clear();
                    callback.clearPipeline();
                    Object[] filters = new Object[1];
                    CaptureConfig parameters = (CaptureConfig) callback.currentConfig;
                    StreamSpec navigator = callback.attachedSpec;
                    // The new builder is stored on the use case and then built, and its single
                    // result becomes the only entry of the list passed to updateSessionConfig.
                    callback.sessionBuilder = callback.createPipeline(parameters, navigator);
                    filters[0] = callback.sessionBuilder.build();
                    ArrayList sessions = new ArrayList(1);
                    Object manager = filters[0];
                    Objects.requireNonNull(manager);
                    sessions.add(manager);
                    callback.updateSessionConfig(Collections.unmodifiableList(sessions));
                    callback.notifyReset();
                }

            }
            default -> {
                AnalysisCase controller = (AnalysisCase) target;
                Size container = (Size) argument;
                // Unlike kind 0, there is no camera check and no teardown; the pipeline is built
                // for the given Size and pushed at once.
                controller.updateSessionConfig(CollectionsKt.listOf(controller.createPipeline(container).build()));
                controller.notifyReset();
            }
        }
    }
}
