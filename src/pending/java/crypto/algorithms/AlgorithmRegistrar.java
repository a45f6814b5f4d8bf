/*
 * Appends the OID to the caller's builder, which stays changed, and registers the combined text as
 * a provider key for algName.
 */
package crypto.algorithms;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class AlgorithmRegistrar {
    public static void appendAlgorithm(StringBuilder alNames, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String algName)
    {
        alNames.append(oid);
        provider.addAlgorithm(alNames.toString(), algName);
    }
}
