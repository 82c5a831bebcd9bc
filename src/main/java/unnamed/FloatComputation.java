package unnamed;

public final class FloatComputation implements dm1 {
    public final byte mode;
    public final pz0 source;
    public final float argument;

    public FloatComputation(pz0 source, float argument, byte mode) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        byte selected = this.mode;
        float value = this.argument;
        pz0 target = this.source;
        float result;
        // Both branches call target.x(value), so mode never changes the result.
        switch (selected) {
            case 0: {
                result = target.x(value);
                break;
            }
            default: {
                result = target.x(value);
            }
        }
        // The float is boxed to Float on return.
        return result;
    }
}
