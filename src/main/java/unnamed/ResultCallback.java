/*
 * Single-method callback handed one Result2 for each invoke call.
 */
package unnamed;

public interface ResultCallback {
    void invoke(Result2 result2);
}
