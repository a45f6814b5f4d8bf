/*
 * Holds the build's fixed settings as constants: the application id, flavor and build type, the
 * base URLs for the store, customer-service, web, CMS, OAuth and credit-information endpoints, the
 * client id, and the country and locale. These are compile-time constants, so the compiler copies
 * their values into the classes that use them, and those classes must be recompiled after a
 * change.
 */
package app.config6;

public final class AppConfig {

    public static final String APPLICATION_ID = "com.beltara.unicomer.unipay.question";
    public static final String FLAVOR = "prod";
    /**
     * STORE_API_URL, STORE_APP_API_URL and APP_API_URL hold the same value, as do CSREP_URL and
     * CSREP_SECONDARY_URL. They are separate constants, so changing one leaves the others as they
     * are.
     */
    public static final String STORE_API_URL = "https://store-api.example/app/";
    public static final String CSREP_URL = "https://csrep.example/";
    public static final String CSREP_SECONDARY_URL = "https://csrep.example/";
    public static final String STORE_APP_API_URL = "https://store-api.example/app/";
    public static final String STORE_API_STORE_URL = "https://store-api.example/store/";
    public static final String APP_API_URL = "https://store-api.example/app/";
    public static final String WEB_BACKEND_QA_API_URL = "https://web-backend-qa.example/api/";
    public static final String WEB_FRONTEND_URL = "https://web-frontend.example/#/";
    public static final String OAUTH_ADMIN_REALM_URL = "https://oauth.example/auth/admin/realms/credits/";
    public static final String CMS_URL = "https://cms.example/";
    public static final String CMS_API_URL = "https://cms.example/api/";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * The region part of LOCALE equals COUNTRY_CODE; keep the two in step when changing either.
     */
    public static final String COUNTRY_CODE ="AW";
    public static final String LOCALE = "nl-AW";
    public static final String PORTAL_TOKEN_URL = "https://oauth.example/auth/realms/portal/protocol/openid-connect/token";
    public static final String CREDITS_OPENID_URL = "https://oauth.example/auth/realms/credits/protocol/openid-connect/";
    public static final String CREDIT_INFORMATION_URL = "https://credit-information.example/";
    /**
     * BUILD_TYPE release, FLAVOR prod and IS_DEBUG false together describe one production
     * configuration.
     */
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
}
