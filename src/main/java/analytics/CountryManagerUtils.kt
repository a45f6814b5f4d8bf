/*
 * Finds a two-letter country code in two ways: right away from SIM or network telephony data, or
 * later by taking one device location fix and reverse-geocoding it. getCurrentLocation is a
 * callbackFlow that sends a single Location and closes its channel, which lets awaitClose return.
 * tokenFlow feeds that location into a second callbackFlow that geocodes it, sends one code and
 * closes in the same way. The latest location and address list stay in fields that each geocode
 * overwrites. A missing geocode result becomes an empty string, while a missing location cancels
 * the flow.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import logging.Logger

class CountryManagerUtils(private val context: Context) : TokenSource {

    private var lastLocation: Location? = null
    /**
     * Holds the address list from the latest geocode, or null if that geocode failed; it is null
     * until the first geocode finishes.
     */
    var addresses: List<Address>? = null
    private var geocoder: Geocoder? = null

    /**
     * Emits the country code of the current location, resolved through the geocoder.
     * Emits an empty string when no country code is found.
     */
    override fun tokenFlow() = getCurrentLocation()
        .flatMapConcat { location ->
            lastLocation = location
            // getCurrentLocation sends at most one location, so flatMapConcat runs one geocode per
            // collection.
            callbackFlow {
                // A new Geocoder is made for each location and replaces the one stored in the
                // field.
                geocoder = Geocoder(context)
                // On API 33+ the lookup runs asynchronously and the listener sends the result; an
                // error is sent as a null list, so the collector receives an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder?.getFromLocation(
                        location.latitude, location.longitude, 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(list: MutableList<Address>) {
                                emitCountries(list)
                            }

                            override fun onError(errorMessage: String?) {
                                emitCountries(null)
                            }
                        }
                    )
                } else {
                    // Older APIs use the blocking call on the collector's context; an IOException
                    // is turned into a null list and then an empty string.
                    addresses = try {
                        geocoder?.getFromLocation(
                            location.latitude, location.longitude, 1
                        )
                    } catch (e: IOException) {
                        null
                    }
                    emitCountries(addresses)
                }
                // Keeps the flow open until the channel is closed after the result was sent.
                awaitClose { }
            }
        }

    /**
     * Returns the country code of the SIM or, on non-CDMA phones, of the network.
     * *Can* produce an empty value.
     */
    override fun currentToken(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With no SIM this returns at once, so a known network country is never checked.
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT) return ""
        try {
            val isoCode = telephonyManager.simCountryIso ?: ""
            // Only values of exactly two characters are accepted, e.g. "us" becomes "US"; an empty
            // or longer value falls through to the network check.
            if (isoCode.length == 2) {
                return isoCode.uppercase()
            }
            if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCodeCountry = telephonyManager.networkCountryIso ?: ""
                if (networkCodeCountry.length == 2) {
                    return networkCodeCountry.uppercase()
                }
            }
        } catch (ignored: Exception) {
        }
        // Also reached when any telephony call throws, because that exception is swallowed.
        return ""
    }

    /**
     * The lint permission check is suppressed, so the location calls below rely on location
     * permission already being granted.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(): Flow<Location> = callbackFlow {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = chooseProvider(locationManager)
        Logger.d("getCurrentLocation with $provider provider")
        // On API 30+ the one-shot request has no cancellation signal and calls back on the main
        // executor; a null fix cancels the flow instead of emitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            locationManager.getCurrentLocation(
                provider, null, context.mainExecutor
            ) { location ->
                if (location != null) emitLocation(location) else cancel(CancellationException("No location from $provider"))
            }
        } else {
            // Before API 30 a single update is requested and the listener sends or cancels.
            val listener = OneShotLocationListener(this)
            locationManager.requestSingleUpdate(provider, listener, null)
        }
        // Keeps the flow open until the channel is closed after the location was sent.
        awaitClose { }
    }

    /**
     * From API 31 the fused provider is always used without checking whether it is enabled; older
     * versions prefer GPS when enabled and otherwise fall back to network.
     */
    private fun chooseProvider(locationManager: LocationManager): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> LocationManager.FUSED_PROVIDER
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
        else -> LocationManager.NETWORK_PROVIDER
    }

    /**
     * Closing the channel right after sending lets awaitClose return, so the flow completes after
     * exactly one item.
     */
    private fun ProducerScope<Location>.emitLocation(location: Location) {
        trySendBlocking(location)
        channel.close()
    }

    /**
     * Stores the whole list in the public field, then sends the first address's country code, or
     * an empty string when the list is null or empty or that code is null.
     */
    private fun ProducerScope<String>.emitCountries(list: List<Address>?) {
        this@CountryManagerUtils.addresses = list
        trySendBlocking(list?.firstOrNull()?.countryCode ?: "")
        channel.close()
    }

    /**
     * Used only on the pre-R path, where it holds the producer scope that it sends to or cancels.
     */
    private inner class OneShotLocationListener(
        private val scope: ProducerScope<Location>
    ) : LocationListener {
        override fun onLocationChanged(location: Location) {
            scope.emitLocation(location)
        }

        /**
         * When the provider is disabled the wait ends by cancelling the scope, so no location is
         * sent.
         */
        override fun onProviderDisabled(provider: String) {
            Logger.d("Provider disabled: $provider")
            scope.cancel(CancellationException("Provider disabled $provider!"))
        }
    }
}
