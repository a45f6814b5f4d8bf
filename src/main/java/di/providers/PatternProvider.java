/*
 * Dependency-free Dagger factory for the Pattern that PatternDependencyFactory consumes: every
 * entry point calls PatternModule.INSTANCE.providePattern(), and create() returns the single
 * Holder instance.
 */
package di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import java.util.regex.Pattern;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PatternProvider implements Factory {
    public PatternProvider() {
    }

    public static PatternProvider create() {
        return PatternProvider.Holder.INSTANCE;
    }

    /**
     * No caching here; repeated calls return whatever providePattern() yields each time.
     */
    public static Pattern providePattern() {
        PatternModule module = PatternModule.INSTANCE;
        return module.providePattern();
    }

    public Pattern getProvide() {
        PatternModule module = PatternModule.INSTANCE;
        return module.providePattern();
    }

    /**
     * Typed Object because the class implements Factory raw; getProvide() returns the same value
     * typed as Pattern.
     */
    @Override
    public Object get() {
        PatternModule module = PatternModule.INSTANCE;
        return module.providePattern();
    }

    public PatternProvider(int unused) {
    }

    public static final class Holder {
        public static final PatternProvider INSTANCE = new PatternProvider(0);

        public static PatternProvider getInstance() {
            return INSTANCE;
        }
    }
}
