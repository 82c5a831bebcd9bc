package unnamed;

/** A progress value from 0 to 1 that the screen reads. */
public final class ProgressState {
    public final MutableLiveState<Float> value = new MutableLiveState<>(0.0F);

    public void setProgress(float progress) {
        value.setValue(progress);
    }
}
