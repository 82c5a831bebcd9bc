// Stand-in for the argument bundle of ValueFactory's second constructor, which ignores it.
package unnamed;

public final class FactoryArgs {
}
