package unnamed;

/** The settings overview's case of each biometric kind (by BioKind ordinal): 1 fingerprint, 2 face, 3 any other. */
public final class BiometricKindSwitch {
    public static final int[] CASES = new int[BioKind.values().length];

    static {
        CASES[BioKind.Fingerprint.ordinal()] = 1;
        CASES[BioKind.Face.ordinal()] = 2;
        CASES[BioKind.Generic.ordinal()] = 3;
    }

    private BiometricKindSwitch() {
    }
}
