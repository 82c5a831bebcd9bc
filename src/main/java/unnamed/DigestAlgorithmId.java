/*
 * Holds one digest code and hands it out. getDigestCode returns it for any arguments,
 * getRemoteDigestCode returns 0, and convertParams yields DigestParams carrying it.
 */
package unnamed;

import android.content.Context;

public final class DigestAlgorithmId implements DigestParamsConverter, DigestMarker {
    public static final DigestAlgorithmId DEFAULT = new DigestAlgorithmId(/* digestCode= */ 0);

    public final int digestCode;

    public DigestAlgorithmId(int digestCode) {
        this.digestCode = digestCode;
    }

    public DigestAlgorithmId(int digestCode, ParamsSource source) {
        this.digestCode = digestCode;
    }

    public DigestAlgorithmId(Algorithm digestAlgorithm, int byteLength) {
        // For byteLength 32: 256 bits at 4 bits per hex digit gives 64; 64 * 15 = 960 has its top
        // bit at position 9; 9 / 4 is 2; so the code is 2 + 1 + 64 = 67.
        int hexLength = (byteLength * 8);
        int bitsPerDigit = 31 - Integer.numberOfLeadingZeros(16);
        int rawCodeSize = (int)Math.ceil((double)hexLength / bitsPerDigit);
        this.digestCode = (int)Math.floor((31 - Integer.numberOfLeadingZeros(rawCodeSize * 15)) / bitsPerDigit) +
                1 +
                rawCodeSize;
        String digestAlgorithmName = DigestNames.nameOf(digestAlgorithm);
        // Construction fails when the registry has no entry for this digest name, length and
        // computed code.
        if (OidRegistry.OIDS.get(OidUtil.lookupKey(digestAlgorithmName, byteLength, this.digestCode)) == null) {
            Logger2.throwIllegalState("cannot find OID for digest algorithm: ".concat(digestAlgorithmName));
            throw null;
        }
    }

    @Override
    public AlgorithmParams convertParams(AlgorithmParams params) {
        DigestParams result = params instanceof DigestParams ? (DigestParams)params : null;
        // The given params are reused only when they are DigestParams with the same code;
        // otherwise a new DigestParams is returned.
        if (result == null || result.digestCode != digestCode) {
            result = new DigestParams();
            result.digestCode = digestCode;
            return result;
        }
        return result;
    }

    @Override
    public int getRemoteDigestCode(Context context, String str, boolean flag) {
        return 0;
    }

    @Override
    public int getDigestCode(Context context, String str) {
        return digestCode;
    }
}
