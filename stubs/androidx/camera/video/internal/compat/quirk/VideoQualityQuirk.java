// Stands in for CameraX's VideoQualityQuirk: a device workaround that rules out video qualities.
package androidx.camera.video.internal.compat.quirk;

import unnamed.Component;
import unnamed.ResolveContext;
import unnamed.VideoQuality;

public interface VideoQualityQuirk extends Component {
    boolean isProblematicVideoQuality(ResolveContext cameraInfo, VideoQuality quality);
}
