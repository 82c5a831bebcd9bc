// Stands in for a renamed library parameter holder that its users only pass along.
package unnamed;

public class Params {
}
