/*
 * Modular arithmetic on 256-bit values held as eight 32-bit words, lowest word first, plus a
 * separate media-type string parser. reduce folds a sixteen-word product down to eight words,
 * squareRepeated alternates Words256.square with reduce, multiplyByWord folds one extra word back
 * in, and multiply calls Words256.subtract. Each arithmetic routine finishes with a WordArray
 * correction when the result overflowed, borrowed or reached P. parseMediaType uses only the
 * ParsedMediaType patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class ArithmeticUtil {
    /**
     * Modulus, lowest word first. Its top six words are all ones, so a value can reach it only
     * when its own z[7] is -1, which is why callers test z[7] before the full greaterOrEqual
     * comparison.
     */
    public static final int[] P = {-977, -2, -1, -1, -1, -1, -1, -1};
    public static final int[] PExt = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] PExtInv = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};

    // Reduces the sixteen-word value x into the eight-word result z.
    public static void reduce(int[] x, int[] z) {
        // Each high word x[8+i] is added twice: as 977 times itself at word i, and as itself one
        // word up at word i+1, which multiplies it by 2^32 + 977. Every sum stays below about
        // 980·2^32, so the long cannot overflow.
        long x8 = x[8] & 4294967295L;
        long c0 = 977L * x8 + (x[0] & 4294967295L);
        int z0 = z[0] = (int) c0;
        long x9 = x[9] & 4294967295L;
        long c1 = 977L * x9 + x8 + (x[1] & 4294967295L) + (c0 >>> 32);
        int z1 = z[1] = (int) c1;
        long x10 = x[10] & 4294967295L;
        long c2 = 977L * x10 + x9 + (x[2] & 4294967295L) + (c1 >>> 32);
        int z2 = z[2] = (int) c2;
        long x11 = x[11] & 4294967295L;
        long c3 = 977L * x11 + x10 + (x[3] & 4294967295L) + (c2 >>> 32);
        int z3 = z[3] = (int) c3;
        long x12 = x[12] & 4294967295L;
        long c4 = 977L * x12 + x11 + (x[4] & 4294967295L) + (c3 >>> 32);
        z[4] = (int) c4;
        long x13 = x[13] & 4294967295L;
        long c5 = 977L * x13 + x12 + (x[5] & 4294967295L) + (c4 >>> 32);
        z[5] = (int) c5;
        long x14 = x[14] & 4294967295L;
        long c6 = 977L * x14 + x13 + (x[6] & 4294967295L) + (c5 >>> 32);
        z[6] = (int) c6;
        long x15 = x[15] & 4294967295L;
        long c7 = 977L * x15 + x14 + (x[7] & 4294967295L) + (c6 >>> 32);
        z[7] = (int) c7;
        // What runs past word 7 is the carry out of c7 plus x15, which belongs at word 8; it is
        // folded the same way again, split into low and high 32-bit halves.
        long carry = (c7 >>> 32) + x15;
        long carryLow = carry & 4294967295L;
        long d0 = 977L * carryLow + (z0 & 4294967295L);
        z[0] = (int) d0;
        long carryHigh = carry >>> 32;
        long d1 = 977L * carryHigh + carryLow + (z1 & 4294967295L) + (d0 >>> 32);
        z[1] = (int) d1;
        long d2 = carryHigh + (z2 & 4294967295L) + (d1 >>> 32);
        z[2] = (int) d2;
        long d3 = (d2 >>> 32) + (z3 & 4294967295L);
        z[3] = (int) d3;
        // A carry out of word 3 is continued from word 4 by incrementAt. An overflow past word 7,
        // or a value at or above P, gets the 977 correction.
        if (((d3 >>> 32) != 0 ? WordArray.incrementAt(8, 4, z) : 0) != 0 || (z[7] == -1 && Words256.greaterOrEqual(z, P))) {
            WordArray.addWord(8, 977, z);
        }
    }

    /**
     * Adds word·(2^32 + 977) into z: 977·word at word 0 and word at word 1, with carries moving
     * upward. A zero word skips the addition but still gets the comparison against P.
     */
    public static void multiplyByWord(int[] z, int word) {
        if (word != 0) {
            long w = 4294967295L & word;
            long c0 = (z[0] & 4294967295L) + (977 * w);
            z[0] = (int) c0;
            long c1 = (c0 >>> 32) + w + (z[1] & 4294967295L);
            z[1] = (int) c1;
            long c2 = (c1 >>> 32) + (4294967295L & z[2]);
            z[2] = (int) c2;
            if (((c2 >>> 32) != 0 ? WordArray.incrementAt(8, 3, z) : 0) != 0) {
                WordArray.addWord(8, 977, z);
                return;
            }
        }
        if (z[7] == -1 && Words256.greaterOrEqual(z, P)) {
            WordArray.addWord(8, 977, z);
        }
    }

    /**
     * Squares x into the sixteen-word scratch t and reduces into n, then repeats on n; this runs
     * length rounds in all, and at least one. Example: length 3 runs three square-and-reduce
     * rounds, and length 0 runs one.
     */
    public static void squareRepeated(int length, int[] x, int[] n, int[] t) {
        Words256.square(x, t);
        while (true) {
            reduce(t, n);
            length--;
            if (length <= 0) {
                return;
            } else {
                Words256.square(n, t);
            }
        }
    }

    /**
     * Writes a − u32Limbs into out; a borrow from the subtraction is corrected with subtractWord
     * 977.
     */
    public static void multiply(int[] a, int[] u32Limbs, int[] out) {
        if (Words256.subtract(a, u32Limbs, out) != 0) {
            WordArray.subtractWord(8, 977, out);
        }
    }

    public static ParsedMediaType parseMediaType(String str) {
        // A null input throws NullPointerException here.
        str.getClass();
        PatternMatch typeMatch = ParsedMediaType.typeSubtypePattern.matchAt(0, str);
        if (typeMatch == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + str + '\"');
        }
        // Type and subtype are lowercased with Locale.ROOT, so the result does not depend on the
        // device locale; parameter names and values keep their case.
        String type = ((String) ((GroupValueList) typeMatch.groupValues()).get(1)).toLowerCase(Locale.ROOT);
        type.getClass();
        String subtype = ((String) ((GroupValueList) typeMatch.groupValues()).get(2)).toLowerCase(Locale.ROOT);
        subtype.getClass();
        ArrayList arrayList = new ArrayList();
        // range().last is the inclusive end of a match, so each parameter scan starts one
        // character later. Reaching the end of the string returns the result.
        int position = typeMatch.range().last;
        while (true) {
            int start = position + 1;
            if (start >= str.length()) {
                return new ParsedMediaType(str, type, subtype, (String[]) arrayList.toArray(new String[0]));
            }
            PatternMatch parameterMatch = ParsedMediaType.parameterPattern.matchAt(start, str);
            if (parameterMatch == null) {
                throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + str.substring(start) + "\" for: \"" + str + '\"').toString());
            }
            CapturedGroups groups = parameterMatch.groups;
            CapturedGroup nameGroup = groups.get(1);
            String name = nameGroup != null ? nameGroup.value : null;
            // A match with no name group is stepped over without adding a parameter.
            if (name == null) {
                position = parameterMatch.range().last;
            } else {
                CapturedGroup valueGroup = groups.get(2);
                String value = valueGroup != null ? valueGroup.value : null;
                // When group 2 is absent, the value comes from group 3. A group-2 value wrapped in
                // single quotes loses them only when it is longer than two characters, so 'a'
                // becomes a and '' stays as is.
                if (value == null) {
                    CapturedGroup tokenGroup = groups.get(3);
                    tokenGroup.getClass();
                    value = tokenGroup.value;
                } else if (value.length() > 0 && CharClassifier.equalsChar(value.charAt(0), '\'', false) && value.length() > 0 && CharClassifier.equalsChar(value.charAt(value.length() - 1), '\'', false) && value.length() > 2) {
                    // Strip the surrounding single quotes.
                    value = value.substring(1, value.length() - 1);
                }
                // Name and value are appended as a pair, so the parameter array always has even
                // length.
                arrayList.add(name);
                arrayList.add(value);
                position = parameterMatch.range().last;
            }
        }
    }
}
