package app.common;

import bo.l_2;
import y1.u_2;

@u_2(parameters = 0)
public final class AppKeys {
    /**
     * CURRENT DEEPLINK
     * */
    @l_2
    public static final String CURRENT_DEEPLINK = "CURRENT_DEEPLINK";


    /**
     * This is a lookup name, not an android-app URI like the deeplinks below.
     */
    @l_2
    public static final String DYNAMIC_LINK_KEY = "DYNAMIC_LINK_KEY";
    /**
     * A fixed file name, not a key, so every use refers to the same file name.
     */
    @l_2
    public static final String TEMPORARY_DOCUMENT_NAME = "temporaryDocument.pdf";
    public static final int DEFAULT_VALUE = 0;


    /**
     * PREFERENCE KEYS
     */

    @l_2
    public static final String INSTANCE = "emma_preferences";
    /**
     * Preference keys are matched as exact strings. Changing a value, even its case, stops
     * existing saved entries from being found.
     */
    @l_2
    public static final String COUNTRY_CODE_PREFS = "country_code_prefs";
    @l_2
    public static final String LOCATION_CODE_PREFS = "location_code_prefs";
    @l_2
    public static final String EMPTY = "";
    @l_2
    public static final String REGISTRATION = "registro";
    @l_2
    public static final String RESET = "reset";
    @l_2
    public static final String UNEXPECTED = "UNEXPECTED";
    @l_2
    public static final String UNEXPECTED_ERROR = "Unexpected Error";

    /**
     * PLATFORM
     */
    @l_2
    public static final String PLATFORM_ANDROID = "android";

    /**
     * HEADERS
     */
    @l_2
    public static final String COUNTRY_HEADER = "X-Country";
    /**
     * These constants hold the whole "Name: value" line, unlike COUNTRY_HEADER, which holds only
     * the name. Keep the colon-and-space format when editing.
     */
    @l_2
    public static final String ACCEPT_JSON_HEADER = "access: application/json";
    @l_2
    public static final String CLIENT_ID_HEADER = "Client-Id: androidApp";
    @l_2
    public static final String CHANNEL_REF_HEADER = "channelRef: APP";
    @l_2
    public static final String TRANSACTION_ID_HEADER = "Transaction-Id: no-transaction";
    @l_2
    public static final String FORGOT_PIN_ACTION_HEADER = "Action: forgot_pin";

    /**
     * USER
     */
    @l_2
    public static final String EMAIL = "email";
    @l_2
    public static final String SMS = "sms";
    @l_2
    public static final String OTP_CHANNEL = "otp_channel";
    @l_2
    public static final String USER_OTP_EMAIL = "user_otp_email";
    @l_2
    public static final String CURRENT_USER = "current_user";
    @l_2
    public static final String ONBOARDING_USER = "onBoarding_user";
    @l_2
    public static final String USER_STATE = "USER_STATE";
    @l_2
    public static final String ACCESS_TOKEN = "access_token";
    @l_2
    public static final String REFRESH_TOKEN = "refresh_token";
    @l_2
    public static final String FIREBASE_TOKEN = "firebase_token";
    @l_2
    public static final String LOGOUT_EXPIRED = "logout_expired";
    @l_2
    public static final String TIMEOUT_VALUE = "timeout_value";
    @l_2
    public static final String CREDIT_INFORMATION = "credit_information";
    @l_2
    public static final String CREDIT_CARD_FLAG = "CREDIT_CARD_FLAG";

    /**
     * AUTH
     */
    @l_2
    public static final String CLIENT_ID = "client_id";
    @l_2
    public static final String CLIENT_CREDENTIALS = "client_credentials";
    @l_2
    public static final String CLIENT_SECRET = "client_secret";
    @l_2
    public static final String GRANT_TYPE = "grant_type";


    /**
     * PENDING PAYMENT
     */
    @l_2
    public static final String CURRENT_RECEIPT = "current_receipt";

    /**
     * SETTINGS
     */
    @l_2
    public static final String COUNT_DOWN_LOGOUT_TIME = "count_down_logout_time";
    @l_2
    public static final String LOGOUT_TIME = "logout_time";
    /**
     * This is the local key. ConfigKey.CURRENCY_SYMBOL maps to a different remote name, so the two
     * are not interchangeable.
     */
    @l_2
    public static final String CURRENCY_SYMBOL = "currency_symbol";

    /**
     * Upper-case, while ConfigKey.CURRENCY_CODE uses "currencyCode". Both strings must stay as
     * they are for their own lookups.
     */
    @l_2
    public static final String CURRENCY_CODE = "CURRENCY_CODE";
    /**
     * This is a full web address, not a key, unlike its neighbours in this section.
     */
    @l_2
    public static final String PRIVACY_POLICY_URL = "https://www.payments.example/costa-rica/politica-de-privacidad-de-datos/";
    @l_2
    public static final String CAROUSEL_TRANSITION = "carousel_transition";
    /**
     * Differs from ConfigKey.REGISTER_REGEX, whose value is a dotted remote name.
     */
    @l_2
    public static final String REGISTER_REGEX = "register_regex";
    @l_2
    public static final String MAX_R2P_QR_AMOUNT = "MAX_R2P_QR_AMOUNT";
    @l_2
    public static final String MIN_R2P_QR_AMOUNT = "MIN_R2P_QR_AMOUNT";
    @l_2
    public static final String LATEST_AVAILABLE_CREDIT_AMOUNT = "LATEST_AVAILABLE_CREDIT_AMOUNT";

    @l_2
    public static final String MINIMUM_PAYMENT_KEY = "MINIMUM_PAYMENT_KEY";

    /**
     * CASH TRANSACTIONS
     */
    @l_2
    public static final String TRX_CASH = "trx_cash";

    @l_2
    public static final String TRX_SCAN = "trx_scan";

    @l_2
    public static final String CREDIT_CARD_TYPE = "CREDIT_CARD_TYPE";

    @l_2
    public static final String ANALYTICS_DATA = "ANALYTICS_DATA";

    //region Credit options
    @l_2
    public static final String ELECTRONIC_SIGNATURE_DEEPLINK = "android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/";
    /**
     * Each deeplink is an android-app URI used as a whole string. A trailing slash is part of the
     * value, so keep every entry exactly as written.
     */
    @l_2
    public static final String IXSAFEN_ONBOARDING_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen/ixsafenOnboardingFragment";
    @l_2
    public static final String IXSAFEN_REVIEW_DOCUMENT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment";
    @l_2
    public static final String IXSAFEN_ERROR_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/";
    @l_2
    public static final String SIGNATURE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.signature/ElectronicSignatureFragment";
    @l_2
    public static final String CREDIT_QUESTION_DEEPLINK = "android-app://com.beltara.unicomer.unipay.credit.questions.view/creditQuestionFragment";
    @l_2
    public static final String CAROUSEL_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment";
    @l_2
    public static final String CREDIT_STATUS_DEEPLINK = "android-app://com.beltara.unicomer.status.view/creditStatusFragment/";
    /**
     * Matches CALCULATE_INSTALLMENT_EMMA_DEEPLINK except for the trailing slash.
     */
    @l_2
    public static final String INSTALLMENT_EMMA_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/";
    @l_2
    public static final String PAYMENT_REQUEST_DENIED_VOUCHER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher/paymentRequestDeniedVoucherEmmaFragment/";


    /**
     * This is a plain key, not a URI, even though it sits among the deeplinks.
     */
    @l_2

    public static final String SUCCESSFUL_PAYMENT_VOUCHER = "successful_payment_voucher";
    @l_2
    public static final String TRANSACTIONS_HISTORY_CREDIT_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.transactions_history.view.TransactionsHistoryCreditCardFragment";

    //endregion


    @l_2
    public static final String CREDIT_REQUEST_ID_CREDIT_LINE = "credit_request_id_credit_line";
    @l_2
    public static final String CREDIT_DOCUMENT_TO_SIGN = "credit_document_to_sign";
    @l_2
    public static final String IXSAFEN_SELECTED_DOCUMENT_TYPE = "IXSAFEN_SELECTED_DOCUMENT_TYPE";
    @l_2
    public static final String DOCUMENT_SIGNATURE_REVIEWED = "document_signature_reviewed";
    @l_2
    public static final String CREDIT_DOCUMENT_NOT_SIGN = "credit_document_not_sign";
    @l_2
    public static final String VIEWED_CREDIT_APPLICATION_REVIEW = "VIEWED_CREDIT_APPLICATION_REVIEW";
    @l_2
    public static final String CREDIT_LINE_APPLICATION_REVIEW = "CREDIT_LINE_APPLICATION_REVIEW";
    /**
     * Holds the same string as HOME_CREDIT_LINE_DEEPLINK.
     */
    @l_2
    public static final String HOME_CREDIT_LINE_ALT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment";
    @l_2
    public static final String HOME_REJECTED_REAPPLICATION_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedReapplicationFragment";
    @l_2
    public static final String HOME_REJECTED_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment";
    @l_2
    public static final String HOME_PROCESSING_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeStatusProcessing";
    @l_2
    public static final String HOME_PREQUALIFICATION_REJECTED_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homePrequalificationRejectedFragment";
    @l_2
    public static final String HOME_CREDIT_STATUS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment";
    @l_2
    public static final String HOME_CREDIT_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment";
    @l_2
    public static final String HOME_CREDIT_LINE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment";
    /**
     * Uses a dotted class-style path with no slash segment, unlike the other home deeplinks.
     */
    @l_2
    public static final String HOME_CREDIT_APPLICATION_REVIEW_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment";

    @l_2
    public static final String ACTIVATE_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardFragment";
    @l_2
    public static final String ACTIVATE_CARD_SUCCESS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardSuccessFragment";
    @l_2
    public static final String DELETE_ACCOUNT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.settings.delete_account";
    @l_2
    public static final String PAYMENT_WEB_VIEW_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay/PaymentWebViewFragment";

    @l_2
    public static final String CREDIT_CARD_BENEFITS = "CREDIT_CARD_BENEFITS";

    @l_2
    public static final String
            CREATE_USER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmet";
    @l_2
    public static final String
            CREATE_USER_TWO_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmetTwo";

    @l_2
    public static final String
            CREATE_ACCESS_PIN_DEEPLINK = "android-app://com.beltara.unicomer.unipay.onboarding.registration.createAccessPin/CreateAccessPinFragment";

    @l_2
    public static final String DEEPLINK = "DEEPLINK";

    @l_2
    public static final String DEEPLINK_DATA = "DEEPLINK_DATA";

    @l_2
    public static final String PAY_EMMA_CARD_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.emmaCard/payEmmaCardFragment";

    @l_2
    public static final String SCAN_TO_PAY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment";

    @l_2
    public static final String SCAN_BARCODE_PRODUCT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanBarcodeProductFragment";

    @l_2
    public static final String INSTALLMENTS_TO_PAY_LIST_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment";

    @l_2
    public static final String INSTALLMENTS_TO_PAY_LIST = "INSTALLMENTS_TO_PAY_LIST";

    @l_2
    public static final String SETTINGS_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home/settingsFragment";

    @l_2
    public static final String LOGIN_ONE_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment";

    /**
     * Ends with an empty email query parameter, so an address is expected to be appended before
     * use.
     */
    @l_2
    public static final String LOGIN_EMAIL_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=";

    @l_2
    public static final String PENDING_HISTORY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pendingHistoryFragment";

    @l_2
    public static final String PENDING_LIST_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pequestToPayPendingListFragment";

    @l_2
    public static final String CASH_QUOTER_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.cash_loan.cash_quoter/cashQuoterFragment";

    @l_2
    public static final String CALCULATE_INSTALLMENT_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.cash_loan.calculate_installment/lanriRenFragment";

    @l_2
    public static final String CALCULATE_INSTALLMENT_EMMA_DEEPLINK = "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment";

    @l_2
    public static final String RAKING_IN_APP_DATA = "RAKING_IN_APP_DATA";

    @l_2
    public static final String TRANSACTIONS_HISTORY_DEEPLINK = "android-app://com.beltara.unicomer.unipay.home.transaction_history/transactionsHistoryFragment";


    /**
     * All members are static constants, so this instance carries no state of its own.
     */
    @l_2
    public static final AppKeys INSTANCE_HOLDER = new AppKeys();

    /**
     * A public constructor means other instances can exist besides INSTANCE_HOLDER.
     */
    public AppKeys() {
    }
}
