/*
 * One country code constant, set to a different value than WelcomeBuildConfig.COUNTRY_CODE.
 */
package app.welcome.hilt;

import androidx.annotation.NonNull;

public final class CountryConstants {

    @NonNull
    public static final String COUNTRY_CODE = "JM";
}
