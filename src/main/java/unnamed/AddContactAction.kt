package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation

/**
 * Добавляет контакт по имени пользователя и ключу, полученному из QR-кода. </br>
 * Проверяет имя и длину ключа, запрашивает канал и сверяет сохранённый ключ со сканированным. </br>
 * При несовпадении ключей только что добавленный контакт убирается, а ключ забывается.
 *
 * @property contactName введённое имя пользователя
 * @property keyBytes сканированный ключ
 * @property chatState состояние чата
 */
class AddContactAction(
    val contactName: String,
    val keyBytes: ByteArray,
    val chatState: ChatService,
    completion: Continuation<Any?>?
) : SuspendInvokeLambda(1, completion) {

    override suspend fun invoke(): Boolean {
        val bytes = keyBytes
        val state = chatState

        // имя: от 3 до 24 символов, только буквы, '_' и цифры
        val symbols = TextSymbols.split(contactName)
        // Length is counted in split symbols, so 2 or 25 symbols fail.
        if (symbols.size !in 3..24) throw ChatException("bad_username")

        for (symbol in symbols) {
            val codePoint = symbol.codePointAt(0)
            // Only the first code point of each symbol is checked.
            if (codePoint == '_'.code || Character.isAlphabetic(codePoint)) continue
            val type = Character.getType(codePoint).toByte()
            if (type != Character.DECIMAL_DIGIT_NUMBER &&
                type != Character.LETTER_NUMBER &&
                type != Character.OTHER_NUMBER
            ) {
                throw ChatException("bad_username")
            }
        }

        // Keys shorter than 32 bytes are rejected, and longer ones are accepted.
        if (bytes.size < 32) throw ChatException("bad_key")

        val username = UsernameNormalizer.normalize(contactName)
        val contactId = state.selfId()
        val channels = state.channels

        if (username == contactId) {
            throw ChatException("cannot_add_self")
        }

        // For a known channel with a stored key, a mismatch rejects the add and changes nothing.
        if (channels.value.any { it.id == username }) {
            val knownKey = (state.relayClient.store as PeerKeyStore).peerKeys[username]

            if (knownKey != null) {
                if (!Arrays.equals(knownKey, bytes)) {
                    throw ChatException("qr_key_mismatch")
                }
                state.setMuted(username, true)
                return true // контакт уже есть, ключ совпадает
            }
        }

        // This is read before the sync, so a mismatch removes only a contact that this call added.
        val existed = channels.value.any { it.id == username }

        state.syncChannel(contactName)

        // Returns false when the sync stored no key for the user.
        val existing = (state.relayClient.store as PeerKeyStore).peerKeys[username] ?: return false
        if (Arrays.equals(existing, bytes)) {
            state.setMuted(username, true)
            return true
        }
        if (!existed) {
            val subList = state.channels.value.filterNot { it.id == username }
            state.setThreads(subList)
        }
        // The key is forgotten on mismatch whether or not the contact existed.
        state.relayClient.forget(username)
        throw ChatException("identity_mismatch")
    }
}
