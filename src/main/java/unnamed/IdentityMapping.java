/*
 * A Mapping whose transform returns its input unchanged; the endpoints and length go to Mapping.
 */
package unnamed;

public final class IdentityMapping extends Mapping {
    public IdentityMapping(MappingEndpoint from, MappingEndpoint to, int length) {
        super(from, to, length);
    }

    @Override
    public final long transform(long x) {
        return x;
    }
}
