package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import analytics.TextValidator;
import inject.Provider2;

import java.util.regex.Pattern;

/**
 * Builds TextValidator around an injected Pattern; create() returns a new factory each call.
 */
@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class PatternDependencyFactory implements Factory<TextValidator> {
    public final Provider2<Pattern> patternProvider;

    public PatternDependencyFactory(Provider2<Pattern> patternProvider) {
        this.patternProvider = patternProvider;
    }

    public static PatternDependencyFactory create(Provider2<Pattern> patternProvider) {
        return new PatternDependencyFactory(patternProvider);
    }

    /**
     * Static path for callers that already have the Pattern.
     */
    public static TextValidator providePatternDependency(Pattern pattern) {
        PatternModule module = PatternModule.INSTANCE;
        return module.provideTextValidator(pattern);
    }

    @Override
    public TextValidator get() {
        PatternModule module = PatternModule.INSTANCE;
        // Fetched per get(), so the validator uses whatever Pattern the provider yields at that
        // moment.
        Pattern pattern = this.patternProvider.get();
        return module.provideTextValidator(pattern);
    }
}
