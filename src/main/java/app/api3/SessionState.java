package app.api3;

import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit;
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MaxR2PQRAmount;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MinR2PQRAmount;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount;
import com.beltara.unicomer.unipay.core.models.AnalyticsData;
import com.beltara.unicomer.unipay.core.models.CurrentUser;
import com.beltara.unicomer.unipay.core.models.OnBoardingUser;
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData;
import com.beltara.unicomer.unipay.core.models.RakingAppData;
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditInformation;
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData;
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every String getter is non-null, so an implementation must return some String even before the
 * matching setter runs. The clear methods are separate operations, and this interface does not say
 * whether clearSession also covers the narrower clears.
 */
public interface SessionState {

    double getMaxAmount();

    void setSessionKey(@NonNull String sessionKey);

    void setBirthDate(@NonNull String birthDate);

    void clearSession();

    @NonNull String getCountryCode();

    void setReceipt(@NonNull Receipt receipt);

    @NonNull String getDocumentNumber();

    @NonNull String getUserPhoneNumber();

    @Nullable AnalyticsData getAnalyticsData();

    void setDeviceInfo(@NonNull String name, @NonNull String id);

    void setEmail(@NonNull String email);

    void setFirstName(@NonNull String data);

    void clearCreditFlow();

    void clearPaymentFlow();

    @NonNull String getCustomerId();

    /**
     * The setter takes only non-null values, so null here can only mean the value was never set or
     * was cleared. The same holds for getMaxR2PQRAmount and getUciBodyAmount.
     */
    @Nullable MinR2PQRAmount getMinR2PQRAmount();

    void setCustomerName(@NonNull String merchantName);

    void setBiometricEnabled(boolean isEnabled);

    /** Whether the user logs in with biometrics (setBiometricEnabled). */
    boolean isBiometricEnabled();

    /**
     * The result is non-null, so an unknown code must still produce a String.
     */
    @NonNull String getLocalizedText(@NonNull String code);

    @NonNull String getPreferredLanguage();

    @NonNull String getCurrency();

    @NonNull String getLastName();

    void setMerchantName(@NonNull String merchantName);

    @NonNull String getRefreshToken();

    /**
     * The amount is stored as a double, but the API calls take loanAmount as a String.
     */
    void setLoanAmount(double amount);

    void setMinR2PQRAmount(@NonNull MinR2PQRAmount minR2PQRAmount);

    void setUciBodyAmount(@NonNull UCIBodyAmount uciBodyData);

    @Nullable MaxR2PQRAmount getMaxR2PQRAmount();

    void setDocumentDetails(@NonNull List<DocumentDetail> documentDetails);

    void resetDocuments();

    void setAddress(@NonNull String address);

    void setCity(@NonNull String city);

    void setTermsAccepted(boolean isAccepted);

    @Nullable Receipt getReceipt();

    void clearReceipt();

    @Nullable RakingAppData getRakingAppData();

    void clearRakingAppData();

    void clearCreditData();

    void setOtp(@NonNull String otp);

    void setMobileNumber(@NonNull String mobileNumber);

    /**
     * This is the one object setter that accepts null, so passing null removes the current user.
     * getCurrentUser is nullable to match.
     */
    void setCurrentUser(@Nullable CurrentUser currentUser);

    @NonNull String getSessionToken();

    boolean isOnboardingComplete();

    void setTimestamp(long value);

    boolean isFirstLaunch();

    void setNotificationsEnabled(boolean isEnabled);

    void clearLoginState();

    void setBenefits(@NonNull List<Benefit> benefits);

    @NonNull String getOrderId();

    void setInstallments(@NonNull List<InstallmentsToPayData> installmentsData);

    @Nullable PaymentVoucherData getPaymentVoucher();

    void clearSessionCache();

    @Nullable CurrentUser getCurrentUser();

    @NonNull String getReferenceNumber();

    long getLastSyncTime();

    @NonNull String getBranchName();

    void setStoreId(@NonNull String storeId);

    void setTransactionId(@NonNull String transactionId);

    void setCardNumber(@NonNull String cardNumber);

    void clearAnalytics();

    void setRakingAppData(@NonNull RakingAppData data);

    void clearOnboarding();

    void setOnboardingStep(@NonNull String step);

    void setAnalyticsData(@NonNull AnalyticsData analyticsData);

    void clearUserData();

    boolean hasPendingPayment();

    @NonNull String getDeviceId();

    void setMaxR2PQRAmount(@NonNull MaxR2PQRAmount data);

    void setQrCode(@NonNull String qrCode);

    @Nullable CreditInformation getCreditInformation();

    void clearCreditInformation();

    boolean isPinSet();

    void clearBenefits();

    @NonNull String getPollingTime();

    boolean isCreditApproved();

    void setCreditInformation(@NonNull CreditInformation creditInformation);

    @Nullable List<InstallmentsToPayData> getInstallmentsToPay();

    void setQrEnabled(boolean isEnabled);

    @Nullable String getRejectionReason();

    @Nullable List<DocumentDetail> getDocumentDetails();

    @NonNull String getReapplyToken();

    boolean isDocumentsUploaded();

    @NonNull String getSessionTimeout();

    /**
     * This is kept separate from setDocumentDetails. Setting one is not shown to update
     * getDocumentDetails through the other.
     */
    void setDocumentDetailsCache(@NonNull List<DocumentDetail> newDocumentDetails);

    void clearDocumentsCache();

    void clearUser();

    void setLoyaltyCode(@NonNull String productCode);

    void setProductCode(@NonNull String productCode);

    void setStatus(@NonNull String typeBiometric);

    void setDeviceToken(@NonNull String deviceToken);

    void setPaymentVoucher(@NonNull PaymentVoucherData paymentVoucherData);

    @Nullable OnBoardingUser getOnBoardingUser();

    void setOnBoardingUser(@NonNull OnBoardingUser onBoardingUser);

    @NonNull String getMerchantCode();

    /**
     * Unlike getDocumentDetails, getPendingDocuments and getInstallmentsToPay, this list getter is
     * non-null. After clearBenefits it must yield an empty list rather than null.
     */
    @NonNull List<Benefit> getBenefits();

    @Nullable UCIBodyAmount getUciBodyAmount();

    void setEmailAddress(@NonNull String emailAddress);

    @NonNull String getPhoneCountryCode();

    @Nullable List<DocumentDetail> getPendingDocuments();

}
