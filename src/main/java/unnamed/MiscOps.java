package unnamed;

/** Small string and word helpers of the settings overview and its field arithmetic. */
public final class MiscOps {
    private MiscOps() {
    }

    /** prefix, the number, suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix then the number. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** x * y + carry + addend, of unsigned 32-bit words, as a 64-bit sum (its high word is the next carry). */
    public static long mulAdd(long x, long y, long carry, long addend) {
        return x * y + carry + addend;
    }
}
