/*
 * Fixed int ids shared by the hand-written bindings and the modules' BR classes. Each must stay
 * distinct, since one number stands for one variable wherever it is used.
 */
package constants;

/**
 * The data-binding ids (BR) that the hand-written binding classes use: field id 0 (BR._all) is
 * what a LiveData change reports, viewModel, formData, onBoardingViewModel and presenter the ids of those
 * layout variables.
 */
public final class BindingConstants {
    /**
     * 0 is the catch-all id; the variable ids count up from 1.
     */
    public static final int LIVE_DATA = 0;

    public static final int viewModel = 1;

    public static final int formData = 2;

    public static final int onBoardingViewModel = 3;

    /** The one-time code screen's otpSender variable. */
    public static final int presenter = 4;

    /** The installment row of the credit-line home's list (InstallmentDetailBinding). */
    public static final int installment = 5;

    /** The installments of the credit-line home's list card (ListItemBinding). */
    public static final int installments = 6;

    /**
     * The constructor is private because only constants live here.
     */
    private BindingConstants() {}
}
