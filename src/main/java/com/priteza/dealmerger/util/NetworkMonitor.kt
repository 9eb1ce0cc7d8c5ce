/*
 * Reports internet reachability in two ways: once through isConnected(), or as a cold Flow from
 * observe() that follows system network callbacks. Both read a ConnectivityManager fetched from
 * the application context on every access. The flow registers its callback only while it is being
 * collected.
 */
package com.priteza.dealmerger.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the device has a connection to the internet, now and as it changes.
 */
@Singleton
class NetworkMonitor @Inject constructor(@ApplicationContext private val context: Context) {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * Emits the current state, then each change, while collected.
     */
    fun observe(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The request below matches only networks with internet capability, so any newly
                // available one means connected.
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Another network may still be active after one is lost, so the state is checked
                // again rather than sending false.
                trySend(isConnected())
            }
        }
        // Sent before registering, so a collector gets a value at once even if no callback ever
        // fires.
        trySend(isConnected())
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
