/*
 * Data types for access-key redeeming at the billing server: tokens, blindings, the signature
 * reply and the error body, along with the wall clock and URL resolution that billing calls use.
 * Both reply serializers are hand-written KSerializer objects. Each decodes by walking element
 * indexes until DECODE_DONE and throws SerializationException on any index it does not declare.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.function.Supplier

/** One redeemed token: its id (epoch day plus index), the 40-byte name and the issuer's signature of it. */
class RedeemedToken(val id: ULong, val t: ByteArray, val sig: ByteArray)

/** A blinded message and the factor that removes the blinding from its signature. */
class Blinding(val blinded: ByteArray, val unblinder: Unblinder)

/** The wall clock in milliseconds. */
object SystemClock : Supplier<Long> {
    override fun get(): Long = System.currentTimeMillis()
}

/** Where a billing call goes: a path resolved against the billing server's base URL. */
object BILLING_REDEEM_CODE {
    /**
     * toHttpUrl throws IllegalArgumentException on a malformed base. resolve follows
     * relative-reference rules: a path starting with "/" replaces the whole base path, while a
     * bare segment replaces only the last one. The !! turns a null result into a
     * NullPointerException.
     */
    fun resolve(baseUrl: String, path: String): HttpUrl = baseUrl.toHttpUrl().resolve(path)!!
}

/** The billing server's reply to a redeem: one base64 signature per blinded message, in order. */
class BlindedTokensResponse(val tokens: List<String>) {
    companion object {
        /**
         * Hands out the private object, so callers can write BlindedTokensResponse.serializer()
         * just as they would for a generated serializer.
         */
        fun serializer(): KSerializer<BlindedTokensResponse> = ResponseSerializer
    }

    private object ResponseSerializer : KSerializer<BlindedTokensResponse> {
        private val list = ListSerializer(String.serializer())
        /**
         * The descriptor has a single element at index 0, which is the index the decode loop
         * matches as tokens.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BlindedTokensResponse") {
            element("tokens", list.descriptor)
        }

        override fun serialize(encoder: Encoder, value: BlindedTokensResponse) =
            encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, list, value.tokens) }

        override fun deserialize(decoder: Decoder): BlindedTokensResponse = decoder.decodeStructure(descriptor) {
            var tokens: List<String>? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> tokens = decodeSerializableElement(descriptor, 0, list)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("unexpected index $index")
                }
            }
            // Example: {"tokens":["a","b"]} yields a two-entry list in server order, while {}
            // throws "field 'tokens' is required".
            BlindedTokensResponse(tokens ?: throw SerializationException("field 'tokens' is required"))
        }
    }
}

/** The billing server's error reply. */
class ErrorBody(@JvmField val message: String?) {
    companion object {
        fun serializer(): KSerializer<ErrorBody> = ErrorBodySerializer
    }

    private object ErrorBodySerializer : KSerializer<ErrorBody> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ErrorBody") {
            // Marked optional, so a body without "message" still decodes instead of failing the
            // way a missing tokens field does.
            element("message", String.serializer().nullable.descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: ErrorBody) =
            encoder.encodeStructure(descriptor) { encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.message) }

        override fun deserialize(decoder: Decoder): ErrorBody = decoder.decodeStructure(descriptor) {
            var message: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // A JSON null and an absent key both leave message null, which is how callers
                    // see an error without text.
                    0 -> message = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("unexpected index $index")
                }
            }
            ErrorBody(message)
        }
    }
}
