/*
 * Declares the session store as paired setters and getters for tokens, country and currency
 * settings, user and onboarding models, credit and payment data, and UI flags, plus clear methods
 * that each drop one entry. A free-form string store sits beside the typed fields through
 * putValue, getValue and removeValue, keyed by name. Nullable getters mark entries that may be
 * absent until their setter runs.
 */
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
 * whether one of them also covers another.
 */
public interface SessionState {

    /**
     * The return is a primitive double, so an implementation must produce a number even before
     * setMinimumPayment runs, and nothing here marks an unset value.
     */
    double getMinimumPayment();

    void setCountDownLogoutTime(@NonNull String time);

    void setCurrencySymbol(@NonNull String symbol);

    void clearCountryCode();

    @NonNull String getCountryCode();

    void setReceipt(@NonNull Receipt receipt);

    @NonNull String getClientSecret();

    @NonNull String getWfTimeout();

    @Nullable AnalyticsData getAnalyticsData();

    /**
     * Arguments run value first and name second, while getValue and removeValue take only the
     * name; because both arguments are String, swapping them stores under the wrong key with no
     * type error.
     */
    void putValue(@NonNull String value, @NonNull String valueName);

    void setCountryCode(@NonNull String code);

    void setCurrentDeepLink(@NonNull String deeplink);

    void clearAccessToken();

    void clearPaymentVoucher();

    @NonNull String getAccessToken();

    @Nullable MinR2PQRAmount getMinR2PQRAmount();

    void setCreditLineRequestId(@NonNull String creditRequestId);

    void setBiometricEnabled(boolean isEnabled);

    /** Whether the user logs in with biometrics (setBiometricEnabled). */
    boolean isBiometricEnabled();

    /**
     * The return is non-null, so a name that was never passed to putValue, or was removed with
     * removeValue, still yields some String, and callers cannot use null to tell missing from
     * stored.
     */
    @NonNull String getValue(@NonNull String valueName);

    @NonNull String getCountryLocation();

    @NonNull String getCurrencyCode();

    @NonNull String getUserState();

    void setOtpChannel(@NonNull String otpChannel);

    @NonNull String getSelectedDocumentType();

    void setMinimumPayment(double amount);

    void setMinR2PQRAmount(@NonNull MinR2PQRAmount minR2PQRAmount);

    void setUciBodyAmount(@NonNull UCIBodyAmount uciBodyData);

    @Nullable MaxR2PQRAmount getMaxR2PQRAmount();

    void setDocumentsToSign(@NonNull List<DocumentDetail> documentsToSign);

    /**
     * It takes no argument, and this interface offers no way to set the flag read by
     * isCreditLineApplicationReviewed back to false.
     */
    void markCreditLineApplicationReviewed();

    void setFirebaseToken(@NonNull String token);

    void setCurrencyCode(@NonNull String currencyCode);

    void setDocumentSignatureReviewed(boolean isReviewed);

    @Nullable Receipt getReceipt();

    void clearReceipt();

    @Nullable RakingAppData getRakingAppData();

    void clearRakingAppData();

    void clearCountryLocation();

    void setSelectedDocumentType(@NonNull String documentType);

    void removeValue(@NonNull String valueName);

    /**
     * This is the only setter in this interface whose argument may be null, and getCurrentUser is
     * nullable to match.
     */
    void setCurrentUser(@Nullable CurrentUser currentUser);

    @NonNull String getRegisterNameRegex();

    boolean isCreditCardEnabled();

    void setCarouselTransitionSeconds(long value);

    /**
     * No setter for this flag is declared in this interface.
     */
    boolean isFirstLaunch();

    void setCreditCardEnabled(boolean isEnabled);

    void clearRefreshToken();

    void setBenefits(@NonNull List<Benefit> benefits);

    @NonNull String getCurrentDeepLink();

    void setInstallmentsToPay(@NonNull List<InstallmentsToPayData> installmentsData);

    @Nullable PaymentVoucherData getPaymentVoucher();

    void clearCurrentDeepLink();

    @Nullable CurrentUser getCurrentUser();

    @NonNull String getCreditCardType();

    /**
     * Carousel timing is held as whole seconds in a long, unlike the logout and workflow timeouts,
     * which are Strings.
     */
    long getCarouselTransitionSeconds();

    @NonNull String getDynamicLink();

    void setAccessToken(@NonNull String token);

    void setClientSecret(@NonNull String clientSecret);

    void setCreditCardType(@NonNull String type);

    void clearAnalytics();

    void setRakingAppData(@NonNull RakingAppData data);

    void clearOnboarding();

    void setDynamicLink(@NonNull String link);

    void setAnalyticsData(@NonNull AnalyticsData analyticsData);

    void clearUserData();

    boolean hasViewedCreditApplicationReview();

    @NonNull String getFirebaseToken();

    void setMaxR2PQRAmount(@NonNull MaxR2PQRAmount data);

    void setRefreshToken(@NonNull String token);

    @Nullable CreditInformation getCreditInformation();

    void clearCreditInformation();

    boolean isSaveSign();

    /**
     * Like markCreditLineApplicationReviewed, this is a one-way mark, read through
     * hasViewedCreditApplicationReview, with no reset in this interface; the two review flags are
     * separate methods.
     */
    void markCreditApplicationReviewViewed();

    /**
     * getCountDownLogoutTime and getLogoutTime are separate String entries with their own setters,
     * and both hold a time as text, so any arithmetic needs parsing by the caller.
     */
    @NonNull String getCountDownLogoutTime();

    boolean isCreditLineApplicationReviewed();

    void setCreditInformation(@NonNull CreditInformation creditInformation);

    /**
     * Null is allowed here, so callers must separate an entry that was never stored from an empty
     * list stored through setInstallmentsToPay.
     */
    @Nullable List<InstallmentsToPayData> getInstallmentsToPay();

    void setSaveSign(boolean saveSign);

    /**
     * The return is nullable even though setCreditLineRequestId takes a non-null String, so
     * callers must handle the absent case before any request id is stored.
     */
    @Nullable String getCreditLineRequestId();

    @Nullable List<DocumentDetail> getNotSignedDocuments();

    @NonNull String getOtpChannel();

    boolean isDocumentSignatureReviewed();

    @NonNull String getLogoutTime();

    /**
     * This is kept separate from setDocumentsToSign. Setting one is not shown to update
     * getNotSignedDocuments through the other.
     */
    void setNotSignedDocuments(@NonNull List<DocumentDetail> notSignedDocuments);

    void clearDynamicLink();

    void clearUser();

    void setLogoutTime(@NonNull String time);

    void setWfTimeout(@NonNull String time);

    void setCountryLocation(@NonNull String location);

    void setUserState(@NonNull String state);

    void setPaymentVoucher(@NonNull PaymentVoucherData paymentVoucherData);

    @Nullable OnBoardingUser getOnBoardingUser();

    void setOnBoardingUser(@NonNull OnBoardingUser onBoardingUser);

    @NonNull String getRefreshToken();

    /**
     * Unlike getNotSignedDocuments, getDocumentsToSign and getInstallmentsToPay, this list getter is
     * non-null. When nothing is stored it must yield an empty list rather than null.
     */
    @NonNull List<Benefit> getBenefits();

    @Nullable UCIBodyAmount getUciBodyAmount();

    void setRegisterNameRegex(@NonNull String regex);

    @NonNull String getCurrencySymbol();

    @Nullable List<DocumentDetail> getDocumentsToSign();

}
