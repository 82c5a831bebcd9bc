// Library stand-in: one end of a Mapping.
package unnamed;

public interface MappingEndpoint {
}
