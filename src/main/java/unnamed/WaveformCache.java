/*
 * Keeps an LRU cache of up to 64 float arrays by string key, built through LazyValue. decode feeds
 * the first audio track's compressed samples into a MediaCodec decoder and turns each output
 * buffer into floats until the decoder reports end of stream.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.LruCache;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Voice-note waveforms: decoded samples per message id (cache), and the decoder of a recorded clip. */
public final class WaveformCache {
    /** The bars of the last voice notes shown, by message id. */
    public static final LazyValue cache = new LazyValue(() -> new LruCache<String, float[]>(64));

    private WaveformCache() {
    }

    /** Decodes a recorded clip (MPEG-4 AAC, as the recorder writes it) to samples in -1..1. */
    public static float[] decode(byte[] bytes) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(new ByteArrayMediaSource(bytes));
            int track = -1;
            MediaFormat format = null;
            // Only the first track whose MIME type starts with audio/ is used; with none, decode
            // throws IOException before any codec is made.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (format == null) {
                throw new IOException("no audio track");
            }
            extractor.selectTrack(track);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            float[] out = new float[4096];
            int count = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int idle = 0;
            while (true) {
                if (!inputDone) {
                    // Timeouts are in microseconds, so each wait lasts at most 10 ms; a negative
                    // index just skips feeding this round.
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // A negative size means the extractor has no more samples, so an empty
                        // buffer flagged end of stream is queued once.
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex >= 0) {
                    ByteBuffer pcm = codec.getOutputBuffer(outIndex).order(ByteOrder.LITTLE_ENDIAN);
                    pcm.position(info.offset).limit(info.offset + info.size);
                    // Every two bytes become one value, so a multi-channel track yields its
                    // channels interleaved; dividing by 32768 maps -32768 to -1.
                    while (pcm.remaining() >= 2) {
                        // The array doubles when full, for example from 4096 to 8192 slots.
                        if (count == out.length) {
                            out = java.util.Arrays.copyOf(out, count * 2);
                        }
                        out[count++] = pcm.getShort() / 32768f;
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER && inputDone && ++idle > 50) {
                    break;
                }
            }
            return java.util.Arrays.copyOf(out, count);
        } finally {
            // codec is still null when a step before the decoder is created throws, so in that
            // case only the extractor is released.
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }
}
