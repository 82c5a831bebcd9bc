// Stand-in for the native PBKDF2 library libpyrokdf, which can't be had: loading it fails the way a missing native library does, so callers take their javax.crypto fallback.
package com.dranenor.kdf;

public final class NativeKdf {
    static {
        System.loadLibrary("pyrokdf");
    }

    private NativeKdf() {
    }

    public static native byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int length);
}
