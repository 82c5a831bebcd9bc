/*
 * Bouncy Castle ASN.1 object whose three public parts are set by callers. Each toASN1Primitive
 * call encodes the current field values as a new DER SEQUENCE in the fixed order first, second,
 * third.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

public final class MultiPartPayload extends ASN1Object {
    public ASN1Encodable firstPart;
    public ASN1Encodable secondPart;
    public ASN1Encodable thirdPart;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector parts = new ASN1EncodableVector(3);
        parts.add(this.firstPart);
        parts.add(this.secondPart);
        parts.add(this.thirdPart);
        return new DERSequence(parts);
    }
}
