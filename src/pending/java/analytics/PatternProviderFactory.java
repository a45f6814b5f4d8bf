package analytics;

import java.util.regex.Pattern;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class PatternProviderFactory implements Ti.h_2<EmailValidator> {

    public final el.c_2<Pattern> patternProvider;

    public PatternProviderFactory(el.c_2<Pattern> patternProvider) {
        this.patternProvider = patternProvider;
    }

    @Override()
    public EmailValidator get() {
        return new EmailValidator(patternProvider.get());
    }

    public static PatternProviderFactory create(el.c_2<Pattern> patternProvider) {
        return new PatternProviderFactory(patternProvider);
    }

    public static EmailValidator newInstance(Pattern pattern) {
        return new EmailValidator(pattern);
    }
}
