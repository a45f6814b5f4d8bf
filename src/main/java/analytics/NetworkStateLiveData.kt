/*
 * Publishes connectivity changes as LiveData. A network callback is registered in onActive, when
 * the first observer becomes active, and removed in onInactive, when the last one goes. It posts
 * Connected when a matching network becomes available and Disconnected when one is lost.
 */
package analytics

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import android.annotation.SuppressLint
import javax.inject.Inject

class NetworkStateLiveData @Inject constructor(application: Application) :
    LiveData<NetworkStateLiveData.NetworkState>() {
    private var connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // postValue hands the state from the callback's thread to the main thread, where
            // observers receive it.
            postValue(NetworkState.Connected)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            postValue(NetworkState.Disconnected)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        // An unmodified builder requests the platform's default network capabilities.
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    /**
     * Must stay paired with the registration in onActive. Unregistering a callback that is not registered
     * throws IllegalArgumentException.
     */
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Both states are singletons, so a when over NetworkState covers every case.
     */
    sealed class NetworkState {
        object Connected : NetworkState()
        object Disconnected : NetworkState()
    }
}
