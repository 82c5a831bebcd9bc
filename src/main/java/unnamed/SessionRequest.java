/*
 * Pairs an ASN.1 tag with content: toPrimitive wraps both in a tagged primitive, and parseContent
 * re-parses the content's encoded bytes, so malformed bytes surface as IOException.
 */
package unnamed;

import java.io.IOException;

public final class SessionRequest extends Asn1Object {
    public Asn1Tag identifier;
    public Asn1Encodable content;

    @Override
    public final Asn1Primitive toPrimitive() {
        return new TaggedPrimitive(this.identifier, this.content);
    }

    /**
     * Both fields are public and unchecked, so a null content fails here rather than at
     * assignment.
     */
    public final Asn1Primitive parseContent() throws IOException {
        return Asn1Primitive.fromBytes(this.content.getEncoded());
    }
}
