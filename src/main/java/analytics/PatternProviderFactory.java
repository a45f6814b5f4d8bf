/*
 * Dagger factory that builds an EmailValidator around a regex Pattern; get() resolves the provider
 * on each call, and newInstance takes the Pattern directly.
 */
package analytics;

import java.util.regex.Pattern;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PatternProviderFactory implements dagger.internal.Factory<EmailValidator> {

    public final javax.inject.Provider<Pattern> patternProvider;

    public PatternProviderFactory(javax.inject.Provider<Pattern> patternProvider) {
        this.patternProvider = patternProvider;
    }

    @Override()
    public EmailValidator get() {
        // Each call yields a new EmailValidator wrapping whichever Pattern the provider returns at
        // that time.
        return new EmailValidator(patternProvider.get());
    }

    public static PatternProviderFactory create(javax.inject.Provider<Pattern> patternProvider) {
        return new PatternProviderFactory(patternProvider);
    }

    public static EmailValidator newInstance(Pattern pattern) {
        return new EmailValidator(pattern);
    }
}
