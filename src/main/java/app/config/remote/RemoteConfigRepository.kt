/*
 * Reads app settings from Firebase Remote Config. Most keys are prefixed with the stored country
 * code in lowercase and an underscore, and JSON string values are parsed with Gson into maps.
 * Every getter first calls getRemoteConfig, which applies settings and defaults and then fetches
 * and activates, keeping earlier values if that fails. At construction, a coroutine on MainScope
 * starts listening for live config updates and pushes the country's maintenance flag into a
 * channel, which observeBoolean exposes as a flow.
 */
package app.config.remote

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.configUpdates
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltara.unicomer.unipay.core.models.ProductType
import app.api3.PreferencesStore
import app.api3.SessionState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger

class RemoteConfigRepository @Inject constructor(
  private val preferences: SessionState,
  private val gson: Gson
) : PreferencesStore {

  /**
   * No capacity is given, so this is a rendezvous channel: trySend only delivers while a collector
   * is waiting, and each value reaches only one collector of the receiveAsFlow flow.
   */
  private val maintenanceFlow = Channel<Boolean>()
  private val maintenanceState = maintenanceFlow.receiveAsFlow()

  companion object {
    private const val GOOGLE_PLAY_VERSION_KEY = "google_play_version_app"
    private const val MAINTENANCE_KEY = "it_is_under_maintenance"
    private const val FEATURES_KEY = "features"
    private const val STRINGS_KEY = "strings"
    private const val PRIVACY_POLICIES_URLS_KEY = "privacy_policies_urls"
    private const val PRIVACY_POLICIES_CARD_URLS_KEY = "privacy_policies_card_urls"
    private const val IN_APP_PAYMENT_KEY = "in_app_payment"
    // 30 * 60 = 1800 seconds, so a fetch within 30 minutes of the last one is served from the
    // cache.
    private const val FETCH_INTERVAL_SECONDS: Long = 30 * 60

    // Defaults cover only the global version key and the unprefixed maintenance key, so
    // country-prefixed keys have no value here.
    private val DEFAULT_CONFIG: Map<String, Any> = buildMap {
      put(GOOGLE_PLAY_VERSION_KEY, 22)
      put(MAINTENANCE_KEY, false)
    }
  }

  /**
   * The observer reads the country code once, when it starts.
   */
  init {
    MainScope().launch {
      setupMaintenanceObserver()
    }
  }

  override suspend fun getIntValues(): Map<String, Int> {
    // With no country code, the result is an empty map and Firebase is never contacted.
    if (preferences.getCountryCode().isEmpty()) return emptyMap()

    val remoteConfig = getRemoteConfig()
    // For example, country "SV" reads the key "sv_features".
    val appFeatureString = remoteConfig[countryKey(FEATURES_KEY)].asString()
    return gson.fromJson(appFeatureString, FeatureMapTypeToken().type)
  }

  override fun observeBoolean() = maintenanceState

  override suspend fun getLongValue(): Long {
    val remoteConfig = getRemoteConfig()
    // This is a global key, so it falls back to the default 22 when no remote value exists.
    return remoteConfig[GOOGLE_PLAY_VERSION_KEY].asLong().also {
      Logger.debug("googlePlayAppVersion = $it")
    }
  }

  override suspend fun getStringValueByKey(code: String): String {
    val countryCode = preferences.getCountryCode()
    if (countryCode.isEmpty()) return ""

    val remoteConfig = getRemoteConfig()

    val jsonString = remoteConfig[countryKey(STRINGS_KEY)].asString()
    val strings = gson.fromJson<Map<String, String>>(jsonString, StringMapTypeToken().type)
    Logger.debug("Remote config strings for country $countryCode : $strings")
    return strings.getOrDefault(code, "")
  }

  override suspend fun getBooleanValue(): Boolean {
    // For example, country "GT" reads "gt_it_is_under_maintenance", the same key the observer
    // watches.
    val parameterName = "${preferences.getCountryCode().lowercase()}_$MAINTENANCE_KEY"
    val remoteConfig = getRemoteConfig()

    return remoteConfig[parameterName].asBoolean().also {
      Logger.debug("isAppInMaintenance = $it")
    }
  }

  override suspend fun getIntValueByKey(code: String): Int {
    val countryCode = preferences.getCountryCode()
    if (countryCode.isEmpty()) return 0

    val remoteConfig = getRemoteConfig()
    val jsonString = remoteConfig[countryKey(FEATURES_KEY)].asString()
    val appFeatures = gson.fromJson<Map<String, Int>>(jsonString, AppFeatureMapTypeToken().type)
    Logger.debug("appFeatures for country $countryCode = $appFeatures")
    // An unknown feature code yields 0, the same result as an empty country code.
    return appFeatures.getOrDefault(code, 0)
  }

  override suspend fun getStringValue(): String {
    val remoteConfig = getRemoteConfig()
    return remoteConfig[countryKey(IN_APP_PAYMENT_KEY)].asString().also {
      Logger.info("In app payment versionName: $it")
    }
  }

  override suspend fun getLongValueByKey(countryCode: String): Long {
    val remoteConfig = getRemoteConfig()
    // The key is built from the argument, not the stored country, so "HN" reads
    // "hn_google_play_version_app".
    return remoteConfig[countryCode.lowercase() + "_" + GOOGLE_PLAY_VERSION_KEY].asLong().also {
      Logger.debug("googlePlayAppVersion for $countryCode = $it")
    }
  }

  override suspend fun getProductValues(productType: ProductType): Map<String, String> {
    val remoteConfig = getRemoteConfig()

    // CREDIT_LINE reads the general policy URLs, and every other product type reads the card URLs.
    val jsonString = if (productType == ProductType.CREDIT_LINE)
      remoteConfig[PRIVACY_POLICIES_URLS_KEY].asString()
    else
      remoteConfig[PRIVACY_POLICIES_CARD_URLS_KEY].asString()

    val privacyPoliciesUrlsMap =
      gson.fromJson<Map<String, String>>(jsonString, PrivacyUrlsTypeToken().type)
    Logger.debug("Privacy policies urls: $privacyPoliciesUrlsMap")
    return privacyPoliciesUrlsMap
  }

  private fun countryKey(name: String) = "${preferences.getCountryCode().lowercase()}_$name"

  /**
   * Settings and defaults are applied again on each call, and fetchAndActivate goes to the network
   * only once the minimum fetch interval has passed.
   */
  private suspend fun getRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = Firebase.remoteConfig
    val settings = remoteConfigSettings {
      minimumFetchIntervalInSeconds = FETCH_INTERVAL_SECONDS
    }
    try {
      remoteConfig.setConfigSettingsAsync(settings).await()
      remoteConfig.setDefaultsAsync(DEFAULT_CONFIG).await()

      remoteConfig.ensureInitialized().await()
      remoteConfig.fetchAndActivate().await()
    } catch (e: Exception) {
      // Cancellation is rethrown so the calling coroutine still stops; any other error leaves the
      // last activated or default values in place.
      if (e is CancellationException) throw e
      Logger.debug("Remote config fetch failed, using cached or default values: $e")
    }
    return remoteConfig
  }

  // Pushes the country's maintenance flag whenever it is updated remotely.
  private suspend fun setupMaintenanceObserver() {
    val remoteConfig = getRemoteConfig()
    val country = preferences.getCountryCode()
    val maintenanceConfig = "${country.lowercase()}_$MAINTENANCE_KEY"

    // The collection suspends for as long as the update stream stays open, so this call does not
    // return in normal use.
    remoteConfig.configUpdates.collect {
      if (it.updatedKeys.contains(maintenanceConfig)) {
        // Updated keys arrive fetched but not yet active, so activating first makes the next read
        // return the new value.
        remoteConfig.activate().await()
        val inMaintenance = remoteConfig[maintenanceConfig].asBoolean()
        Logger.debug("App in maintenance status for $country changed to $inMaintenance")

        maintenanceFlow.trySend(inMaintenance)
      }
    }
  }

  /**
   * Gson needs these TypeToken subclasses to keep the generic Map types at runtime.
   */
  private class FeatureMapTypeToken : TypeToken<Map<String, Int>>()
  private class AppFeatureMapTypeToken : TypeToken<Map<String, Int>>()
  private class StringMapTypeToken : TypeToken<Map<String, String>>()
  private class PrivacyUrlsTypeToken : TypeToken<Map<String, String>>()
}
