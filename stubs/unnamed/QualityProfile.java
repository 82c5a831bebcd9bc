// Stands in for CameraX's EncoderProfilesProxy: a recording profile's video size and bit rate.
package unnamed;

public final class QualityProfile {
    public final int quality;
    public final int width;
    public final int height;
    public final int bitRate;

    public QualityProfile(int quality, int width, int height, int bitRate) {
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }
}
