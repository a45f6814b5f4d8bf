package analytics;

import com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ForgotPinViewModelFactory implements Ti.h_2<DialogForgotPinViewModel> {

    public final el.c_2<TextValidator> textValidatorProvider;

    public ForgotPinViewModelFactory(el.c_2<TextValidator> textValidatorProvider) {
        this.textValidatorProvider = textValidatorProvider;
    }

    @Override()
    public DialogForgotPinViewModel get() {
        return new DialogForgotPinViewModel(textValidatorProvider.get());
    }

    public static ForgotPinViewModelFactory create(el.c_2<TextValidator> textValidatorProvider) {
        return new ForgotPinViewModelFactory(textValidatorProvider);
    }

    public static DialogForgotPinViewModel newInstance(TextValidator textValidator) {
        return new DialogForgotPinViewModel(textValidator);
    }
}
