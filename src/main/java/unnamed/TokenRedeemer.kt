/*
 * Redeems a code for 31 blind-signed tokens. `redeem` fetches a `BlindSigner`, builds 40-byte
 * names, blinds each one with `blind`, and posts the base64 blinded messages with the code as
 * JSON. It then decodes the returned signatures and unblinds each with the factor kept for it.
 * Names, blindings and signatures are paired only by list index, so their order must stay the same
 * throughout. Any failure while parsing, decoding or unblinding the response becomes an
 * `ApiException`.
 */
package unnamed

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

class TokenRedeemer(private val api: BillingApi) {
    private val random = SecureRandom()
    private val clock: Supplier<Long> = SystemClock

    // redeem one code for 31 tokens: blind fresh token names, POST the blinded
    // messages to `<host>/api/redeem`, and unblind the returned signatures.
    suspend fun redeem(code: String, baseUrl: String): List<RedeemedToken> {
        val u = BILLING_REDEEM_CODE.resolve(baseUrl, REDEEM_PATH)

        val blinder = withContext(Dispatchers.IO) { api.fetchSigner(baseUrl) }
        // Divides the clock reading by 1000 and then by 86400 to get a day count, e.g. 172800000
        // gives 2. `floorDiv` rounds down, so readings before zero also map to earlier days.
        val ets = clock.get().floorDiv(1000L).floorDiv(86400L)
        // each name is the epoch day (plus index) followed by 32 random bytes
        val keyName = (0 until 31).map { i ->
            ByteBuffer.allocate(40)
                .putLong(ets + i)
                .put(ByteArray(32).also { random.nextBytes(it) })
                .array()
        }
        // the signer works on its own copy of each name
        val prepared = keyName.map { it.copyOf() }
        val blindings = prepared.map { name ->
            blind(name, blinder)
        }

        val bodyJson = JsonObject(
            mapOf(
                "code" to JsonPrimitive(code),
                "blinded" to JsonArray(blindings.map { JsonPrimitive(BASE64_ENCODER.encodeToString(it.blinded)) }),
            ),
        ).toString()
        val out = withContext(Dispatchers.IO) {
            api.post(u, bodyJson, JSON_MEDIA_TYPE)
        }
        val tokens = try {
            JSON.decodeFromString(BlindedTokensResponse.serializer(), out).tokens
        } catch (e: Exception) {
            throw ApiException("bad_server", "billing server unreachable", e)
        }
        // Exactly 31 signatures are needed, because each one is matched by index to `prepared[i]`
        // and `blindings[i]`.
        if (tokens.size != 31) {
            throw ApiException("bad_server", "billing server unreachable", null)
        }

        return tokens.mapIndexed { i, sig64 ->
            val mac = try {
                BASE64_DECODER.decode(sig64)
            } catch (e: IllegalArgumentException) {
                throw ApiException("bad_server", "billing server unreachable", e)
            }
            val sig = try {
                blinder.unblind(mac, prepared[i], blindings[i].unblinder)
            } catch (e: Exception) {
                throw ApiException("bad_server", "billing server unreachable", e)
            }
            val name = keyName[i]
            require(name.size == 40) { "token must be 40 bytes, got ${name.size}" }
            // `ByteBuffer` reads big-endian by default, so `id` is the day count plus the index
            // that was written into the first 8 bytes.
            RedeemedToken(
                id = ByteBuffer.wrap(name, 0, 8).long.toULong(),
                t = name,
                sig = sig,
            )
        }
    }

    // random blinding factor r in [1, n) that is invertible mod n; returns r and r^-1 mod n
    private fun randomFactor(n: BigInteger): Pair<BigInteger, BigInteger> {
        val nMinusOne = n.subtract(BigInteger.ONE)
        // `modInverse` throws `ArithmeticException` when k shares a factor with n, so the loop
        // draws again until an invertible k appears.
        while (true) {
            val k = TypeHelper.randomInRange(BigInteger.ONE, nMinusOne, random)
            try {
                return k to k.modInverse(n)
            } catch (ignored: ArithmeticException) {
                continue
            }
        }
    }

    private fun blind(name: ByteArray, blinder: BlindSigner): Blinding {
        val salt = ByteArray(48).also { random.nextBytes(it) }

        val key = blinder.key
        val n = key.modulus
        val (r, rInverse) = randomFactor(n)
        require(r > BigInteger.ZERO && r < n) { "blinding factor out of range" }

        // 0xbc is the standard PSS trailer byte. The fresh 48-byte salt makes the encoding differ
        // even for equal names.
        val encoder = PssEncoder(IdentityCipher, Digest(), Digest(), salt, 0xbc.toByte())
        encoder.init(true, key)
        encoder.update(name, 0, name.size)
        val em = encoder.generateSignature()

        val m = BigInteger(1, em)
        // A message sharing a factor with n could not be blinded and unblinded correctly, so it is
        // rejected.
        if (m.gcd(n) != BigInteger.ONE) {
            throw BlindRsaException("invalid input")
        }

        val blinder3 = RsaBlinder()
        blinder3.init(true, key)
        val t = blinder3.convertInput(em.size, em)
        // Computes m·r^e mod n. Once the server applies its private exponent, the result is m^d·r,
        // and multiplying by the stored r^-1 leaves m^d.
        val blinded = blinder3.convertOutput(t.multiply(r.modPow(key.publicExponent, n)).mod(n))
        // The blinded value must have the signer's fixed byte length for the server to accept it.
        check(blinded.size == blinder.byteLength) {
            "blinded message is ${blinded.size} B, expected ${blinder.byteLength}"
        }

        return Blinding(blinded = blinded, unblinder = Unblinder(rInverse))
    }

    companion object {
        const val REDEEM_PATH = "api/redeem"
        const val ApplicationJson = "application/json"

        @JvmField
        val JSON: Json = Json { ignoreUnknownKeys = true }
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = ApplicationJson.toMediaType()
        val BASE64_ENCODER: Base64.Encoder = Base64.getEncoder()
        val BASE64_DECODER: Base64.Decoder = Base64.getDecoder()
    }
}
