package unnamed;

public final class RefusedStreamReset extends StreamTask {
    @Override
    public final void resetStream(StreamHandle stream) {
        // Closes the stream with REFUSED_STREAM and no accompanying exception.
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
