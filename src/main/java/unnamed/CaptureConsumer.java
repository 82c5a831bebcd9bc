/*
 * Handles one callback value in one of two ways chosen by kind; the four constructor objects are
 * cast to different types in each branch. Kind 0 tears down a texture-backed surface: it clears
 * the shared state's current texture and surface under its lock, detaches the frame listener,
 * releases both, then decrements the owner's surface count and refreshes. Any other kind looks up
 * detector results for one key, takes a matching entry's text, drops repeats and passes the text
 * to a callback held in a live state. When that callback returns true, the capture is marked done
 * and the pipeline is stopped and detached.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Trace;
import android.view.Surface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CaptureConsumer implements Consumer {

    public final byte kind;

    public CaptureConsumer(Object o0, Object o1, Object o2, Object o3, byte b) {
        kind = b;
        owner = o0;
        state = o1;
        texture = o2;
        surface = o3;
    }

    public final Object owner;
    public final Object state;
    public final Object texture;
    public final Object surface;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                TextureViewImpl session = (TextureViewImpl) this.owner;
                SurfaceState state = (SurfaceState) this.state;
                SurfaceTexture texture = (SurfaceTexture) this.texture;
                Surface surface = (Surface) this.surface;
                FrameInfo frameInfo = (FrameInfo) o;
                // The references are cleared under the lock before release, so other code holding
                // the same lock sees null rather than objects that are about to be released.
                synchronized (state.lock) {
                    state.currentTexture = null;
                    state.currentSurface = null;
                }
                // The frame listener is removed before release so the texture no longer delivers
                // frame callbacks to it.
                texture.setOnFrameAvailableListener(null);
                texture.release();
                surface.release();
                session.surfaceCount = session.surfaceCount - 1;
                session.refresh();
                break;
            }
            default: {
                CaptureTarget state2 = (CaptureTarget) this.owner;
                FrameSink key = (FrameSink) this.state;
                CaptureController pipeline = (CaptureController) this.texture;
                MutableLiveState state3 = (MutableLiveState) this.surface;
                DetectorMap detectorMap = (DetectorMap) o;

                // Once done is set, later results are dropped without being read.
                if (state2.done)
                    break;

                HashMap results = detectorMap.results;
                // The key must appear in results or in extraResults. Only results is read below,
                // so a key found only in extraResults passes this check and then stops at the null
                // entries check.
                AbstractDataEncoder.checkTrue("The detector does not exist", results.containsKey(key) || detectorMap.extraResults.containsKey(key));
                List entries = (List) results.get(key);
                if (entries == null)
                    break;

                // first entry whose format is 256; formats above 4096 and zero count as unknown
                DetectionEntry entry = null;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    DetectionEntry candidate = (DetectionEntry) iterator.next();
                    int format = candidate.result.getFormat();
                    // For example, a format of 8192 becomes -1 and a format of 256 is kept, so
                    // only entries whose format is exactly 256 can be picked.
                    if (format > 4096 || format == 0) {
                        format = -1;
                    }
                    if (format == 256) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry == null)
                    break;

                String id = entry.result.text();
                if (id == null)
                    break;

                long now = System.nanoTime();
                // done is checked again inside the lock because another thread may have set it
                // after the unlocked check above.
                synchronized (state2) {
                    // ignore the same value seen again within 1.5 s
                    if (state2.done || (id.equals(state2.lastValue) && now - state2.lastTime < 1_500_000_000L))
                        break;

                    state2.lastValue = id;
                    state2.lastTime = now;
                }

                // The callback runs outside the lock, receives the text, and its Boolean result
                // decides whether capture stops.
                boolean registered = ((Boolean) ((Function1) state3.getValue()).invoke(id));
                if (registered) {
                    synchronized (state2) {
                        state2.done = true;
                    }
                    // After stopping, the pipeline's lifecycle owner and source are set to null.
                    // If a camera provider holder exists, its parent controller is finished.
                    pipeline.stop();
                    Trace.endSection();
                    pipeline.lifecycleOwner = null;
                    pipeline.source = null;
                    CameraProviderRef holder = pipeline.cameraProvider;
                    if (holder != null)
                        holder.parent.controller.finish();
                }
                break;
            }
        }
    }

}
