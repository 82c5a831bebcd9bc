// Stands in for CameraX's EncoderProfilesProvider: recording profiles by quality constant.
package unnamed;

public interface QualityProvider {
    boolean isSupported(int quality);

    QualityProfile createProfile(int quality);
}
