/*
 * Dagger factory that turns a Pattern into a TextValidator through
 * PatternModule.INSTANCE.provideTextValidator. get() asks patternProvider for a Pattern on every
 * call, while the static providePatternDependency takes one the caller already holds. create()
 * builds a new factory each time, since each factory carries its own provider.
 */
package di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import analytics.TextValidator;
import javax.inject.Provider;

import java.util.regex.Pattern;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PatternDependencyFactory implements Factory<TextValidator> {
    public final Provider<Pattern> patternProvider;

    public PatternDependencyFactory(Provider<Pattern> patternProvider) {
        this.patternProvider = patternProvider;
    }

    public static PatternDependencyFactory create(Provider<Pattern> patternProvider) {
        return new PatternDependencyFactory(patternProvider);
    }

    public static TextValidator providePatternDependency(Pattern pattern) {
        PatternModule module = PatternModule.INSTANCE;
        return module.provideTextValidator(pattern);
    }

    @Override
    public TextValidator get() {
        PatternModule module = PatternModule.INSTANCE;
        // Resolved per call; whether this yields the same Pattern each time depends on the
        // provider passed in.
        Pattern pattern = this.patternProvider.get();
        return module.provideTextValidator(pattern);
    }
}
