/*
 * Builds one of two objects from a TransformSpec each time create is called, chosen by kind.
 */
package unnamed;

public final class LazyFactory implements LazyProvider {

    public final byte kind;

    public LazyFactory(TransformSpec owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    public final TransformSpec owner;

    @Override
    public final Object create() {
        byte kind = this.kind;
        TransformSpec owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 builds a new Transform from 1f and the spec's start and end; any other
                // kind wraps the value held in the spec's transform.
                return new Transform(1f, owner.start, owner.end);
            }
            default: {
                return new TransformHolder((Transform) owner.transform.getValue());
            }
        }
    }

}
