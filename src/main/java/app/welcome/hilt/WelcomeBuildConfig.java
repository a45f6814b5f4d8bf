/*
 * Fixed build settings for a release build of the prod flavor with DEBUG off: service base
 * addresses, a client id, a country code and a locale. All of them are compile-time constants, so
 * code that reads them has the values inlined. After any change, every reader must be recompiled.
 */
package app.welcome.hilt;

public final class WelcomeBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltara.unicomer.unipay.welcome";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String STORE_API_APP_URL = "https://store-api.example/app/";

  public static final String CSREP_URL = "https://csrep.example/";

  /**
   * Currently holds the same value as CSREP_URL.
   */
  public static final String CSREP_FALLBACK_URL = "https://csrep.example/";

  /**
   * Same value as STORE_API_APP_URL and STORE_APP_URL_ALT.
   */
  public static final String STORE_API_APP_URL_ALT = "https://store-api.example/app/";

  public static final String STORE_URL = "https://store-api.example/store/";

  public static final String STORE_APP_URL_ALT = "https://store-api.example/app/";

  public static final String EMMA_BACKEND_QA_URL = "https://backend-qa.example/api/";

  public static final String EMMA_FRONTEND_URL = "https://frontend.example/#/";

  public static final String OAUTH_CREDITS_REALM_URL = "https://oauth.example/auth/admin/realms/credits/";

  public static final String CMS_URL = "https://cms.example/";

  public static final String CMS_API_URL = "https://cms.example/api/";

  public static final String CLIENT_ID = "YOUR_CLIENT_ID";

  /**
   * This value matches the region part of LOCALE, but CountryConstants.COUNTRY_CODE holds a
   * different code.
   */
  public static final String COUNTRY_CODE = "AW";

  public static final String LOCALE = "nl-AW";

  public static final String OAUTH_TOKEN_URL = "https://oauth.example/auth/realms/emma/protocol/openid-connect/token";

  public static final String OAUTH_OPENID_URL = "https://oauth.example/auth/realms/credits/protocol/openid-connect/";

  public static final String CREDIT_INFORMATION_URL = "https://credit-information.example/";
}
