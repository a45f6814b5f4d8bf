/*
 * Holds fixed settings for one build: the debug flag, application id, build type and flavor, base
 * URLs for the store API, CMS, OpenID and other backends, and the OAuth client id, country code
 * and locale. Every member is a public static final String or boolean literal. Java copies such
 * constants into each class that reads them, so a changed value takes effect there only after
 * those classes are recompiled.
 */
package app.config2;

public final class AppConfig {
  /**
   * Because this is a constant false, javac may drop code guarded by if (AppConfig.DEBUG) from
   * callers entirely.
   */
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.payapp.credit";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  /**
   * STORE_API_URL, STORE_API_APP_URL and STORE_API_APP_FALLBACK_URL hold the same string now, but
   * each name can be changed on its own.
   */
  public static final String STORE_API_URL = "https://store-api.retail.example/app/";

  /**
   * CSREP_URL and CSREP_SECONDARY_URL are equal too, so a fallback between them currently reaches
   * the same host.
   */
  public static final String CSREP_URL = "https://csrep.retail.example/";

  public static final String CSREP_SECONDARY_URL = "https://csrep.retail.example/";

  public static final String STORE_API_APP_URL = "https://store-api.retail.example/app/";

  public static final String STORE_URL = "https://store-api.retail.example/store/";

  public static final String STORE_API_APP_FALLBACK_URL = "https://store-api.retail.example/app/";

  public static final String EMMA_BACKEND_QA_URL = "https://web-backend-qa.retail.example/api/";

  public static final String EMMA_FRONTEND_URL = "https://web-frontend.retail.example/#/";

  public static final String KEYCLOAK_CREDITS_REALM_URL = "https://oauth.retail.example/auth/admin/realms/credits/";

  public static final String CMS_URL = "https://cms.retail.example/";

  public static final String CMS_API_URL = "https://cms.retail.example/api/";

  public static final String OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID";

  public static final String COUNTRY_CODE = "AW";

  /**
   * The region part of this language tag matches COUNTRY_CODE, so change both together.
   */
  public static final String LOCALE = "nl-AW";

  public static final String OPENID_EMMA_TOKEN_URL = "https://oauth.retail.example/auth/realms/emma/protocol/openid-connect/token";

  /**
   * Unlike OPENID_EMMA_TOKEN_URL, which is a full token endpoint, this ends at the protocol root
   * with a trailing slash, so callers append the endpoint name.
   */
  public static final String OPENID_CREDITS_URL = "https://oauth.retail.example/auth/realms/credits/protocol/openid-connect/";

  public static final String CREDIT_INFORMATION_URL = "https://credit-information.retail.example/";
}
