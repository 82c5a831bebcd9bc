// Stands in for the blind-RSA library's pass-through block cipher: hands the PSS-encoded block back unchanged, so it can be blinded before the issuer signs it.
package unnamed

import org.bouncycastle.crypto.AsymmetricBlockCipher
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.params.RSAKeyParameters

object IdentityCipher : AsymmetricBlockCipher {
    private var size = 0

    override fun init(forEncryption: Boolean, param: CipherParameters) {
        size = ((param as RSAKeyParameters).modulus.bitLength() + 7) / 8
    }

    override fun getInputBlockSize(): Int = size

    override fun getOutputBlockSize(): Int = size

    override fun processBlock(input: ByteArray, inOff: Int, len: Int): ByteArray = input.copyOfRange(inOff, inOff + len)
}
