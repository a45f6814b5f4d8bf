package app.common;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AppKeys {
    /**
     * CURRENT DEEPLINK
     * */
    @NotNull
    public static final String CURRENT_DEEPLINK = "CURRENT_DEEPLINK";


    /**
     * The value repeats the field name, as do all the other all-uppercase values in this class;
     * lowercase values need not match their names, as INSTANCE and REGISTRATION show.
     */
    @NotNull
    public static final String DYNAMIC_LINK_KEY = "DYNAMIC_LINK_KEY";
    /**
     * A fixed file name rather than a key, so every use of it names the same single file.
     */
    @NotNull
    public static final String TEMPORARY_DOCUMENT_NAME = "temporaryDocument.pdf";
    public static final int DEFAULT_VALUE = 0;


    /**
     * PREFERENCE KEYS
     */

    @NotNull
    public static final String INSTANCE = "emma_preferences";
    /**
     * Differs from LOCATION_CODE_PREFS only in its first word, so a mix-up between the two yields
     * the other key without any error.
     */
    @NotNull
    public static final String COUNTRY_CODE_PREFS = "country_code_prefs";
    @NotNull
    public static final String LOCATION_CODE_PREFS = "location_code_prefs";
    @NotNull
    public static final String EMPTY = "";
    /**
     * The value is not the field name in lowercase, so search for the literal itself when tracing
     * where it is used.
     */
    @NotNull
    public static final String REGISTRATION = "registro";
    @NotNull
    public static final String RESET = "reset";
    /**
     * UNEXPECTED is an uppercase token and UNEXPECTED_ERROR is human-readable text; they never
     * compare equal.
     */
    @NotNull
    public static final String UNEXPECTED = "UNEXPECTED";
    @NotNull
    public static final String UNEXPECTED_ERROR = "Unexpected Error";

    /**
     * PLATFORM
     */
    @NotNull
    public static final String PLATFORM_ANDROID = "android";

    /**
     * HEADERS
     */
    @NotNull
    public static final String COUNTRY_HEADER = "X-Country";
    /**
     * From here on, the header constants hold a whole 'Name: value' line with a colon and a space,
     * whereas COUNTRY_HEADER holds only a header name, so the two shapes are not interchangeable.
     */
    @NotNull
    public static final String ACCEPT_JSON_HEADER = "access: application/json";
    @NotNull
    public static final String CLIENT_ID_HEADER = "Client-Id: androidApp";
    @NotNull
    public static final String CHANNEL_REF_HEADER = "channelRef: APP";
    @NotNull
    public static final String TRANSACTION_ID_HEADER = "Transaction-Id: no-transaction";
    @NotNull
    public static final String FORGOT_PIN_ACTION_HEADER = "Action: forgot_pin";

    /**
     * USER
     */
    @NotNull
    public static final String EMAIL = "email";
    @NotNull
    public static final String SMS = "sms";
    @NotNull
    public static final String OTP_CHANNEL = "otp_channel";
    @NotNull
    public static final String USER_OTP_EMAIL = "user_otp_email";
    @NotNull
    public static final String CURRENT_USER = "current_user";
    /**
     * The value mixes case, so it does not match an all-lowercase spelling of the same words.
     */
    @NotNull
    public static final String ONBOARDING_USER = "onBoarding_user";
    @NotNull
    public static final String USER_STATE = "USER_STATE";
    /**
     * ACCESS_TOKEN and REFRESH_TOKEN match the OAuth 2.0 token field names letter for letter.
     */
    @NotNull
    public static final String ACCESS_TOKEN = "access_token";
    @NotNull
    public static final String REFRESH_TOKEN = "refresh_token";
    @NotNull
    public static final String FIREBASE_TOKEN = "firebase_token";
    @NotNull
    public static final String LOGOUT_EXPIRED = "logout_expired";
    @NotNull
    public static final String TIMEOUT_VALUE = "timeout_value";
    @NotNull
    public static final String CREDIT_INFORMATION = "credit_information";
    @NotNull
    public static final String CREDIT_CARD_FLAG = "CREDIT_CARD_FLAG";

    /**
     * AUTH
     */
    @NotNull
    public static final String CLIENT_ID = "client_id";
    /**
     * Together with client_id, client_secret and grant_type, this spells the standard OAuth 2.0
     * client-credentials grant and its token request fields exactly, so these values must stay as
     * they are.
     */
    @NotNull
    public static final String CLIENT_CREDENTIALS = "client_credentials";
    @NotNull
    public static final String CLIENT_SECRET = "client_secret";
    @NotNull
    public static final String GRANT_TYPE = "grant_type";


    /**
     * PENDING PAYMENT
     */
    @NotNull
    public static final String CURRENT_RECEIPT = "current_receipt";

    /**
     * SETTINGS
     */
    @NotNull
    public static final String COUNT_DOWN_LOGOUT_TIME = "count_down_logout_time";
    /**
     * Snake case here, while ConfigKey.LOGOUT_TIME_OUT holds 'logoutTime', so one cannot stand in
     * for the other.
     */
    @NotNull
    public static final String LOGOUT_TIME = "logout_time";
    /**
     * Same name as ConfigKey.CURRENCY_SYMBOL but a different value: snake case here, camel case
     * there.
     */
    @NotNull
    public static final String CURRENCY_SYMBOL = "currency_symbol";

    /**
     * Uppercase here, but 'currencyCode' in ConfigKey.CURRENCY_CODE.
     */
    @NotNull
    public static final String CURRENCY_CODE = "CURRENCY_CODE";
    /**
     * A full HTTPS web address, not a key, placed among the settings keys.
     */
    @NotNull
    public static final String PRIVACY_POLICY_URL = "https://www.payments.example/costa-rica/politica-de-privacidad-de-datos/";
    @NotNull
    public static final String CAROUSEL_TRANSITION = "carousel_transition";
    /**
     * ConfigKey.REGISTER_REGEX holds a dotted name, so this key differs from it.
     */
    @NotNull
    public static final String REGISTER_REGEX = "register_regex";
    /**
     * MAX_R2P_QR_AMOUNT and MIN_R2P_QR_AMOUNT hold key names only; no amount bound is stored in
     * this class.
     */
    @NotNull
    public static final String MAX_R2P_QR_AMOUNT = "MAX_R2P_QR_AMOUNT";
    @NotNull
    public static final String MIN_R2P_QR_AMOUNT = "MIN_R2P_QR_AMOUNT";
    @NotNull
    public static final String LATEST_AVAILABLE_CREDIT_AMOUNT = "LATEST_AVAILABLE_CREDIT_AMOUNT";

    @NotNull
    public static final String MINIMUM_PAYMENT_KEY = "MINIMUM_PAYMENT_KEY";

    /**
     * CASH TRANSACTIONS
     */
    @NotNull
    public static final String TRX_CASH = "trx_cash";

    @NotNull
    public static final String TRX_SCAN = "trx_scan";

    @NotNull
    public static final String CREDIT_CARD_TYPE = "CREDIT_CARD_TYPE";

    @NotNull
    public static final String ANALYTICS_DATA = "ANALYTICS_DATA";

    //region Credit options
    @NotNull
    public static final String ELECTRONIC_SIGNATURE_DEEPLINK = "android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/";
    @NotNull
    public static final String IXSAFEN_ONBOARDING_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen/ixsafenOnboardingFragment";
    @NotNull
    public static final String IXSAFEN_REVIEW_DOCUMENT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment";
    @NotNull
    public static final String IXSAFEN_ERROR_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/";
    /**
     * Ends in the same ElectronicSignatureFragment segment as ELECTRONIC_SIGNATURE_DEEPLINK, but
     * under another authority and without a trailing slash, so the two URIs differ.
     */
    @NotNull
    public static final String SIGNATURE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.signature/ElectronicSignatureFragment";
    @NotNull
    public static final String CREDIT_QUESTION_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.questions.view/creditQuestionFragment";
    @NotNull
    public static final String CAROUSEL_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment";
    @NotNull
    public static final String CREDIT_STATUS_DEEPLINK = "android-app://com.beltara.unicomer.status.view/creditStatusFragment/";
    /**
     * Equal to CALCULATE_INSTALLMENT_EMMA_DEEPLINK apart from this trailing slash, so the two
     * compare unequal.
     */
    @NotNull
    public static final String INSTALLMENT_EMMA_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/";
    @NotNull
    public static final String PAYMENT_REQUEST_DENIED_VOUCHER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher/paymentRequestDeniedVoucherEmmaFragment/";


    /**
     * A plain key inside the deep-link region, not a URI.
     */
    @NotNull

    public static final String SUCCESSFUL_PAYMENT_VOUCHER = "successful_payment_voucher";
    /**
     * There is no path after the authority: the last dotted word sits inside the authority itself,
     * as in DELETE_ACCOUNT_DEEPLINK and HOME_CREDIT_APPLICATION_REVIEW_DEEPLINK.
     */
    @NotNull
    public static final String TRANSACTIONS_HISTORY_CREDIT_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.transactions_history.view.TransactionsHistoryCreditCardFragment";

    //endregion


    @NotNull
    public static final String CREDIT_REQUEST_ID_CREDIT_LINE = "credit_request_id_credit_line";
    @NotNull
    public static final String CREDIT_DOCUMENT_TO_SIGN = "credit_document_to_sign";
    @NotNull
    public static final String IXSAFEN_SELECTED_DOCUMENT_TYPE = "IXSAFEN_SELECTED_DOCUMENT_TYPE";
    @NotNull
    public static final String DOCUMENT_SIGNATURE_REVIEWED = "document_signature_reviewed";
    @NotNull
    public static final String CREDIT_DOCUMENT_NOT_SIGN = "credit_document_not_sign";
    @NotNull
    public static final String VIEWED_CREDIT_APPLICATION_REVIEW = "VIEWED_CREDIT_APPLICATION_REVIEW";
    @NotNull
    public static final String CREDIT_LINE_APPLICATION_REVIEW = "CREDIT_LINE_APPLICATION_REVIEW";
    /**
     * Identical text to HOME_CREDIT_LINE_DEEPLINK, so the two are equal by value and either one
     * matches the other.
     */
    @NotNull
    public static final String HOME_CREDIT_LINE_ALT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment";
    @NotNull
    public static final String HOME_REJECTED_REAPPLICATION_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedReapplicationFragment";
    @NotNull
    public static final String HOME_REJECTED_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment";
    @NotNull
    public static final String HOME_PROCESSING_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusProcessing";
    @NotNull
    public static final String HOME_PREQUALIFICATION_REJECTED_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homePrequalificationRejectedFragment";
    @NotNull
    public static final String HOME_CREDIT_STATUS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment";
    @NotNull
    public static final String HOME_CREDIT_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment";
    @NotNull
    public static final String HOME_CREDIT_LINE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment";
    @NotNull
    public static final String HOME_CREDIT_APPLICATION_REVIEW_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment";

    @NotNull
    public static final String ACTIVATE_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardFragment";
    @NotNull
    public static final String ACTIVATE_CARD_SUCCESS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardSuccessFragment";
    @NotNull
    public static final String DELETE_ACCOUNT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.settings.delete_account";
    @NotNull
    public static final String PAYMENT_WEB_VIEW_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay/PaymentWebViewFragment";

    @NotNull
    public static final String CREDIT_CARD_BENEFITS = "CREDIT_CARD_BENEFITS";

    /**
     * CREATE_USER_TWO_DEEPLINK is this value with 'Two' appended, so a startsWith test on this one
     * also matches that one.
     */
    @NotNull
    public static final String
            CREATE_USER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmet";
    @NotNull
    public static final String
            CREATE_USER_TWO_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmetTwo";

    @NotNull
    public static final String
            CREATE_ACCESS_PIN_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.createAccessPin/CreateAccessPinFragment";

    /**
     * DEEPLINK, DEEPLINK_DATA and CURRENT_DEEPLINK are three different key names, each equal to
     * its field name.
     */
    @NotNull
    public static final String DEEPLINK = "DEEPLINK";

    @NotNull
    public static final String DEEPLINK_DATA = "DEEPLINK_DATA";

    @NotNull
    public static final String PAY_EMMA_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.emmaCard/payEmmaCardFragment";

    @NotNull
    public static final String SCAN_TO_PAY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment";

    @NotNull
    public static final String SCAN_BARCODE_PRODUCT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanBarcodeProductFragment";

    /**
     * The key INSTALLMENTS_TO_PAY_LIST below is a separate plain string, not part of this URI.
     */
    @NotNull
    public static final String INSTALLMENTS_TO_PAY_LIST_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment";

    @NotNull
    public static final String INSTALLMENTS_TO_PAY_LIST = "INSTALLMENTS_TO_PAY_LIST";

    @NotNull
    public static final String SETTINGS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/settingsFragment";

    @NotNull
    public static final String LOGIN_ONE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment";

    /**
     * Ends with an empty email query parameter, so a complete link needs the address appended
     * after '='; characters such as '&' or '#' must be percent-encoded or they end the value
     * early.
     */
    @NotNull
    public static final String LOGIN_EMAIL_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=";

    @NotNull
    public static final String PENDING_HISTORY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pendingHistoryFragment";

    @NotNull
    public static final String PENDING_LIST_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pequestToPayPendingListFragment";

    @NotNull
    public static final String CASH_QUOTER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.cash_loan.cash_quoter/cashQuoterFragment";

    @NotNull
    public static final String CALCULATE_INSTALLMENT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.cash_loan.calculate_installment/lanriRenFragment";

    @NotNull
    public static final String CALCULATE_INSTALLMENT_EMMA_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment";

    @NotNull
    public static final String RAKING_IN_APP_DATA = "RAKING_IN_APP_DATA";

    @NotNull
    public static final String TRANSACTIONS_HISTORY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.transaction_history/transactionsHistoryFragment";


    /**
     * The only field that is not a constant: a single AppKeys object created when the class
     * initializes, holding no state because every other member is static.
     */
    @NotNull
    public static final AppKeys INSTANCE_HOLDER = new AppKeys();

    /**
     * Public, so more instances can still be made; each is as empty as INSTANCE_HOLDER.
     */
    public AppKeys() {
    }
}
