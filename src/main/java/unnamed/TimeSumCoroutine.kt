/*
 * Offers the input to postFling, scrolls the owner by the rest, passes the leftover and scrolled
 * amount to preFling, and returns input minus (scrolled minus preFling's result).
 */
package unnamed

class TimeSumCoroutine(
    private val owner: ScrollState
) {
    suspend fun sum(input: PackedVector): PackedVector {
        val l1 = input.packed
        val postFling = owner.nestedScrollHelper.postFling(l1)
        val remainder = PackedVector.minus(l1, postFling.packed)
        val scrolled = owner.scrollBy(remainder)
        val l2 = scrolled.packed
        val remaining = PackedVector.minus(remainder, l2)
        val preFling = owner.nestedScrollHelper.preFling(remaining, l2)
        return PackedVector(PackedVector.minus(l1, PackedVector.minus(l2, preFling.packed)))
    }
}
