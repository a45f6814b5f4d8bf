package country

import javax.inject.Inject

/**
 * Use case for the country code the build is made for. WelcomeViewModel takes it as a constructor
 * argument only.
 */
class GetCountryCodeFromBuildUseCase @Inject constructor()
