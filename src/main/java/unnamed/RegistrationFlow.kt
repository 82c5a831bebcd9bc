/*
 * Registers an account by generating a fresh identity key, registration id and 32 random recovery
 * bytes. It stores signed, Kyber and one-time pre-keys in the session store and derives a 32-byte
 * recovery key from the random bytes. These go into a bundle that is sent over the relay client,
 * which is marked connecting first. The reply decides whether owner.connect() runs or the client
 * is reset to offline and a ChatException is thrown. Guarded releases an input guard after a
 * bounded, read-locked wait.
 */
package unnamed

import kotlinx.coroutines.withTimeout

import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.ecc.ECKeyPair
import org.signal.libsignal.protocol.kem.KEMKeyPair
import org.signal.libsignal.protocol.kem.KEMKeyType
import org.signal.libsignal.protocol.state.KyberPreKeyRecord
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyRecord

class RegistrationFlow(private val owner: ChatService, private val argument: String) {

    suspend fun run() {
        val relayClient = owner.relayClient
        relayClient.reconnecting = true
        relayClient.connectionState.update(null, ConnectionState.CONNECTING)
        val cryptoSession = owner.cryptoSession
        val n = cryptoSession.random
        val aciKey = IdentityKeyPair.generate()
        // Random registration id in [1, 16380]
        val regId = n.nextInt(16380) + 1
        // These bytes are saved as the recovery password and later seed the derived recovery key.
        val recoveryPwBytes = ByteArray(32).also { n.nextBytes(it) }
        if (regId !in 1..16380) throw IllegalArgumentException("registration id ${regId} outside 1..16380")
        cryptoSession.payload.account = Identifiers.parse(argument)
        cryptoSession.payload.identityKeyPair = aciKey.serialize()
        cryptoSession.payload.registrationId = regId
        cryptoSession.payload.recoveryPassword = recoveryPwBytes.copyOf(32)
        val now = cryptoSession.clock.now()
        // The signed pre-key id is fixed at 1, and its public key is signed with the identity
        // private key.
        val spKeyId = 1
        val spKey = ECKeyPair.generate()
        val spIdentity = aciKey.privateKey.calculateSignature(spKey.publicKey.serialize())
        val signedPreKeyRecord = SignedPreKeyRecord(spKeyId, now, spKey, spIdentity)
        cryptoSession.store.storeSignedPreKey(signedPreKeyRecord.id, signedPreKeyRecord)
        val pqSpKeyId = 1
        // A Kyber-1024 pre-key, also id 1, is signed the same way with the identity key.
        val pqSpRaw = KEMKeyPair.generate(KEMKeyType.KYBER_1024)
        val pqSpIdentity = aciKey.privateKey.calculateSignature(pqSpRaw.publicKey.serialize())
        val kyberRecord = KyberPreKeyRecord(pqSpKeyId, now, pqSpRaw, pqSpIdentity)
        cryptoSession.store.storeKyberPreKey(kyberRecord.id, kyberRecord)
        val pqPreKeys = ArrayList<PreKeyJson>(32).apply {
            repeat(32) {
                // Takes the current counter and advances it, so the 32 one-time keys get
                // consecutive ids; starting at 5 gives ids 5..36 and leaves the counter at 37.
                val nextId = cryptoSession.payload.nextPreKeyId.let { id ->
                    cryptoSession.payload.nextPreKeyId = id + 1
                    id
                }
                // Generate one-time pre-key pair (Curve25519)
                val otpKey = ECKeyPair.generate()
                val record = PreKeyRecord(nextId, otpKey)
                // Save it in the local pre-key store
                cryptoSession.store.storePreKey(nextId, record)
                // Public part for the registration bundle
                add(
                    PreKeyJson(
                        nextId, KeyEncoding.encode(record.keyPair.publicKey.serialize()), null
                    )
                )
            }
        }

        // Derive a 32-byte key from a copy of the random bytes
        val seedCopy = ByteArray(32)
        System.arraycopy(recoveryPwBytes, 0, seedCopy, 0, 32)
        // The point's coordinates are an int limb array that the lines below pack into derivedKey
        // at offsets 0 and 16.
        val point = synchronized(seedCopy) { CurvePoints.fromSeed(seedCopy) }
        val derivedKey = ByteArray(32)
        val limbs = point.coordinates
        ByteRanges.check(derivedKey, 0, 32)
        LimbPacking.pack(10, 0, derivedKey, limbs)
        LimbPacking.pack(15, 16, derivedKey, limbs)
        // Low bit of the first limb goes into the top bit of the last byte
        derivedKey[31] = ((limbs[0] and 1) shl 7 or derivedKey[31].toInt()).toByte()

        // The bundle holds the public identity key, both signed pre-keys with encoded signatures,
        // the one-time public keys and the derived recovery key.
        val aciPoint = Listener().apply {
            registrationId = regId
            identityKey = aciKey.publicKey.serialize()
            signedPreKey = PreKeyJson(spKeyId, KeyEncoding.encode(spKey.publicKey.serialize()), KeyEncoding.encode(spIdentity))
            kyberPreKey = PreKeyJson(pqSpKeyId, KeyEncoding.encode(pqSpRaw.publicKey.serialize()), KeyEncoding.encode(pqSpIdentity))
            preKeys = pqPreKeys
            recoveryKey = derivedKey
        }

        val relay = owner
        relay.store.applyState(
            StartupMode.PROMPT, DispatchLambda(argument, relay.payload, 10)
        )
        relayClient.connect()
        // The Subscriber is stored as disconnectJob before sending, so awaitReply below waits on
        // the same object.
        val lik = Subscriber()
        owner.disconnectJob = lik
        // Errors while building or sending the packet are swallowed, so only the awaited reply
        // decides the outcome.
        try {
            val pkt = owner.cryptoSession.register(aciPoint)
            owner.relayClient.sendMessage(pkt)
        } catch (_: Throwable) {}

        val gw = owner.awaitReply(lik)
        // A Registered reply hands off to owner.connect() and leaves the reconnecting flag set.
        if (gw is Registered) {
            owner.connect()
            return
        }
        // Resets the client to offline before throwing. Without a FailedNotice the error is
        // "register_failed".
        relayClient.reconnecting = false
        relayClient.connectionState.update(null, ConnectionState.OFFLINE)
        val err = ((gw as? FailedNotice)?.reason ?: "register_failed")
        throw ChatException(err)
    }
    /**
     * Waits up to 1500 ms for a read-locked block on host; the finally releases the guard even on
     * timeout, unless the mode is PreventUserInput.
     */
    class Guarded(
        private val guard: InputGuard,
        private val host: Host,
        private val mode: InputMode
    ) {
        suspend fun run() {
            try {
                withTimeout(1500L) { host.withReadLock { 25 } }
            } finally {
                if (mode != InputMode.PreventUserInput) guard.release()
            }
        }
    }
}
