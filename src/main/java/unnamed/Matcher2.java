/*
 * One-method test on a Candidate, with a shared ByteMatcher constructed from the byte 14.
 */
package unnamed;

public interface Matcher2 {
   ByteMatcher DEFAULT_MATCHER = new ByteMatcher((byte)14);

   boolean test(Candidate candidate);
}
