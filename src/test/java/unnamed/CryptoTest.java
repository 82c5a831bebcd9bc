/*
 * Checks three low-level pieces against independent references. AesGcmUtil.decrypt is checked
 * against a javax.crypto encryption built from the same nonce and AAD helpers. ArithmeticUtil's
 * field routines are checked against BigInteger arithmetic modulo the 2^256 − 2^32 − 977 prime.
 * TokenRedeemer is checked against a local billing server that refuses the code. The BigInteger
 * and Nat256 conversions rely on Nat256's layout of eight 32-bit words, least significant first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dranenor.stubs.BillingServerStandIn;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.bouncycastle.math.raw.Nat256;
import org.junit.Test;

public class CryptoTest {

    /**
     * Seals a record as the b2p direction would: a 128-bit tag, a nonce from the direction label
     * and the counter, and AAD from type, direction and channel. The output is ciphertext followed
     * by the tag, with no header, which is the shape decrypt is handed.
     */
    private static byte[] sealB2p(byte[] key, int type, String channel, long counter, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, AesGcmUtil.buildNonce("b2p", counter)));
        cipher.updateAAD(AesGcmUtil.buildAad(type, "b2p", channel));
        return cipher.doFinal(plain);
    }

    @Test
    public void aesGcmOpensItsRecordAndRefusesATamperedOne() throws Exception {
        byte[] key = new byte[32];
        // A fixed seed of 1 gives the same key on every run, so a failure can be reproduced.
        new Random(1).nextBytes(key);
        byte[] plain = "meet at nine".getBytes(StandardCharsets.UTF_8);
        byte[] record = sealB2p(key, 3, "chan", 7L, plain);
        assertArrayEquals(plain, AesGcmUtil.decrypt(3, "chan", 7L, key, record));

        byte[] flipped = record.clone();
        // Flipping one bit of byte 2 alters the ciphertext, so the GCM tag check fails; decrypt
        // must report this as CryptoException and must not return altered plaintext.
        flipped[2] ^= 1;
        assertThrows(CryptoException.class, () -> AesGcmUtil.decrypt(3, "chan", 7L, key, flipped));
        // Another counter or channel is another nonce or AAD: refused as well.
        assertThrows(CryptoException.class, () -> AesGcmUtil.decrypt(3, "chan", 8L, key, record));
        assertThrows(CryptoException.class, () -> AesGcmUtil.decrypt(3, "other", 7L, key, record));
        // A record the app sealed itself (p2b) never opens as a b2p one.
        byte[] own = AesGcmUtil.encrypt(key, "chan", 3, 7L, plain, new byte[0]);
        // Skipping the first 9 bytes of encrypt's output leaves a body shaped like a b2p record,
        // so only the p2b nonce and AAD differ from what decrypt rebuilds.
        byte[] ownBody = java.util.Arrays.copyOfRange(own, 9, own.length);
        assertThrows(CryptoException.class, () -> AesGcmUtil.decrypt(3, "chan", 7L, key, ownBody));
        // 15 bytes is shorter than the 16-byte GCM tag, and that input too must end in
        // CryptoException rather than in some other exception.
        assertThrows(CryptoException.class, () -> AesGcmUtil.decrypt(3, "chan", 7L, key, new byte[15]));
    }

    @Test
    public void fieldMathsGivesKnownValuesModP() {
        // Comparing with ArithmeticUtil.P through Nat256 checks both the modulus value and its
        // word order.
        BigInteger p = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(977));
        assertEquals(p, Nat256.toBigInteger(ArithmeticUtil.P));
        // x = p − 5 sits just under the modulus, so x·y is near the top of the 512-bit range and
        // reduce has large high words to fold.
        BigInteger x = p.subtract(BigInteger.valueOf(5));
        BigInteger y = new BigInteger("1234567890abcdef1234567890abcdef1234567890abcdef1234567890abcdef", 16);

        // reduce: a 512-bit product folded into the field.
        BigInteger product = x.multiply(y);
        int[] wide = new int[16];
        // Splits the product into 16 little-endian 32-bit words; intValue keeps the low 32 bits of
        // each shifted value, which matches reduce's int[16] input.
        for (int i = 0; i < 16; i++) wide[i] = product.shiftRight(32 * i).intValue();
        int[] z = new int[8];
        ArithmeticUtil.reduce(wide, z);
        // Both sides are taken mod p, so a result in [p, 2^256) that is only congruent still
        // passes.
        assertEquals(product.mod(p), Nat256.toBigInteger(z).mod(p));

        // squareRepeated(3): x^8.
        int[] out = new int[8];
        // Three squarings give y^(2^3) = y^8; the int[16] is scratch space for each wide square
        // before it is reduced.
        ArithmeticUtil.squareRepeated(3, Nat256.fromBigInteger(y), out, new int[16]);
        assertEquals(y.modPow(BigInteger.valueOf(8), p), Nat256.toBigInteger(out).mod(p));

        // multiply is a - b with a borrow folded back in.
        int[] diff = new int[8];
        // With 3 and 10 the subtraction borrows: 3 − 10 = −7, and the expected value is −7 mod p,
        // i.e. p − 7.
        ArithmeticUtil.multiply(Nat256.fromBigInteger(BigInteger.valueOf(3)), Nat256.fromBigInteger(BigInteger.valueOf(10)), diff);
        assertEquals(BigInteger.valueOf(-7).mod(p), Nat256.toBigInteger(diff).mod(p));
    }

    @Test
    public void redeemingACodeIsRefusedAsUnpaid() throws Exception {
        // try-with-resources closes the local billing server even when an assertion fails.
        try (BillingServerStandIn billing = new BillingServerStandIn()) {
            TokenRedeemer redeemer = new TokenRedeemer(new BillingApi(new OkHttpClient()));
            ApiException refused = assertThrows(ApiException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> redeemer.redeem("ABCD-EFGH", billing.baseUrl(), cont)));
            // The refusal must carry the server's own code, "bad_code", in ApiException.code, not
            // just any failure.
            assertEquals("bad_code", refused.code);
        }
    }
}
