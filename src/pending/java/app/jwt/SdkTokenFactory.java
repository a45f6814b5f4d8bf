/*
 * Builds SDKToken instances from two strings passed through unchanged. The two factory methods
 * differ only in which of two signers, each created once when the class loads, they attach.
 */
package app.jwt;

import com.ixsafen.api.client.token.sdk.SDKToken;

import signing.CountryState;
import signing.DefaultTokenSigner;
import signing.TokenSigner;

public final class SdkTokenFactory {

    /**
     * Each token from the same factory method shares this one signer instance instead of getting a
     * new one.
     */
    public static final TokenSigner DEFAULT_SIGNER = new DefaultTokenSigner(0);
    public static final TokenSigner ALTERNATE_SIGNER = new CountryState(0);

    public static SDKToken createAlternateToken(String str, String str2) {
        return new SDKToken(str, str2, ALTERNATE_SIGNER);
    }

    public static SDKToken createDefaultToken(String str, String str2) {
        return new SDKToken(str, str2, DEFAULT_SIGNER);
    }
}
