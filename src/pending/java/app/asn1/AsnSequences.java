/*
 * Appends v to outer as one DER sequence, then returns a new empty vector for the next group.
 */
package app.asn1;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DERSequence;

public final class AsnSequences {
    public static ASN1EncodableVector addSequence(ASN1EncodableVector v, ASN1EncodableVector outer) {
        outer.add(new DERSequence(v));
        return new ASN1EncodableVector();
    }
}
