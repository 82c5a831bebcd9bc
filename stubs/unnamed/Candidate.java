// Library stand-in: a candidate value that a Matcher2 tests.
package unnamed;

public interface Candidate {
}
