/*
 * Filters a delegate QualityProvider by device quirks. A quality code is supported only if the
 * delegate supports it and no VideoQualityQuirk marks its mapped VideoQuality as problematic for
 * this camera, unless that quirk is a SurfaceProcessingQuirk that reports a surface-processing
 * workaround. createProfile returns null for any code that fails this test and otherwise returns
 * the delegate's profile.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.ArrayList;
import java.util.HashMap;

public final class SupportedQualityProvider implements QualityProvider {
   /**
    * Maps integer quality codes to VideoQuality values; it is shared by all instances and filled
    * once in the static initializer.
    */
   public static final HashMap qualityByFormat = new HashMap<>();
   public final QualityProvider delegate;
   public final ResolveContext deviceInfo;
   public final ComponentList quirks;

   static {
      qualityByFormat.put(1, VideoQuality.HIGHEST);
      qualityByFormat.put(8, VideoQuality.UHD);
      qualityByFormat.put(6, VideoQuality.FHD);
      qualityByFormat.put(5, VideoQuality.HD);
      qualityByFormat.put(4, VideoQuality.SD);
      qualityByFormat.put(0, VideoQuality.LOWEST);
   }

   public SupportedQualityProvider(ResolveContext cameraInfo, QualityProvider delegate, ComponentList quirks) {
      this.delegate = delegate;
      this.deviceInfo = cameraInfo;
      this.quirks = quirks;
   }

   @Override
   public final QualityProfile createProfile(int quality) {
      QualityProfile profile;
      if (!this.isSupported(quality)) {
         profile = null;
      } else {
         profile = this.delegate.createProfile(quality);
      }

      return profile;
   }

   @Override
   public final boolean isSupported(int quality) {
      if (!this.delegate.isSupported(quality)) {
         return false;
      }

      // A code with no entry, for example 7, is accepted without consulting any quirk.
      VideoQuality videoQuality = (VideoQuality)qualityByFormat.get(quality);
      if (videoQuality == null) {
         return true;
      }

      // The first quirk that flags the quality rejects it; a null entry in the list is skipped.
      ArrayList quirkList = this.quirks.filterByType(VideoQualityQuirk.class);
      int size = quirkList.size();
      for (int index = 0; index < size; index++) {
         VideoQualityQuirk quirk = (VideoQualityQuirk)quirkList.get(index);
         // a problematic quality still counts when surface processing works around it
         if (quirk != null
               && quirk.isProblematicVideoQuality(this.deviceInfo, videoQuality)
               && !(quirk instanceof SurfaceProcessingQuirk && ((SurfaceProcessingQuirk)quirk).workaroundBySurfaceProcessing())) {
            return false;
         }
      }

      return true;
   }
}
