/*
 * Dagger factory that builds DialogForgotPinViewModel from a TextValidator; get() reads the
 * provider on each call, and newInstance accepts the validator directly.
 */
package analytics;

import com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ForgotPinViewModelFactory implements dagger.internal.Factory<DialogForgotPinViewModel> {

    public final javax.inject.Provider<TextValidator> textValidatorProvider;

    public ForgotPinViewModelFactory(javax.inject.Provider<TextValidator> textValidatorProvider) {
        this.textValidatorProvider = textValidatorProvider;
    }

    @Override()
    public DialogForgotPinViewModel get() {
        // Nothing is cached here: every call asks the provider again and constructs a new view
        // model.
        return new DialogForgotPinViewModel(textValidatorProvider.get());
    }

    public static ForgotPinViewModelFactory create(javax.inject.Provider<TextValidator> textValidatorProvider) {
        return new ForgotPinViewModelFactory(textValidatorProvider);
    }

    public static DialogForgotPinViewModel newInstance(TextValidator textValidator) {
        return new DialogForgotPinViewModel(textValidator);
    }
}
