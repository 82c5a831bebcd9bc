// Library stand-in: a mapping of positions from one endpoint to another over a given length; subclasses say how a position maps.
package unnamed;

public abstract class Mapping {
    public final MappingEndpoint from;
    public final MappingEndpoint to;
    public final int length;

    public Mapping(MappingEndpoint from, MappingEndpoint to, int length) {
        this.from = from;
        this.to = to;
        this.length = length;
    }

    public abstract long transform(long position);
}
