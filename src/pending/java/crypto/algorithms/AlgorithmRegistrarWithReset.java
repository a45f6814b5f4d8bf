/*
 * Registers the builder's text plus the OID under algName, then returns a fresh builder seeded
 * with nextPrefix; the passed builder keeps the appended OID.
 */
package crypto.algorithms;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class AlgorithmRegistrarWithReset {
    public static StringBuilder appendAlgorithmAndReset(StringBuilder alNames, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String algName, String nextPrefix)
    {
        alNames.append(oid);
        provider.addAlgorithm(alNames.toString(), algName);
        return new StringBuilder(nextPrefix);
    }

}
