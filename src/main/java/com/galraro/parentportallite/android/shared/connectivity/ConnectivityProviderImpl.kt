/*
 * Reports the default network's state to the listeners held by ConnectivityProviderBaseImpl. From
 * the first listener on, the system calls networkCallback on each change of the default network.
 * Each callback only asks for a dispatch, and the dispatch reads getNetworkState again on the main
 * thread.
 */
package com.galraro.parentportallite.android.shared.connectivity

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider.NetworkState

/** From API 24: follows the default network through a network callback. */
@TargetApi(Build.VERSION_CODES.N)
class ConnectivityProviderImpl(private val connectivityManager: ConnectivityManager) : ConnectivityProviderBaseImpl() {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // The network passed in is ignored; the state is read from the active network when the
        // dispatch runs.
        override fun onAvailable(network: Network) = dispatchChange()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = dispatchChange()
        override fun onLost(network: Network) = dispatchChange()
    }

    override fun getNetworkState(): NetworkState {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only a network that reports the internet capability counts as connected; a null
        // capabilities result gives NotConnectedState.
        return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
            NetworkState.ConnectedState() else NetworkState.NotConnectedState()
    }

    override fun subscribe() = connectivityManager.registerDefaultNetworkCallback(networkCallback)

    override fun unsubscribe() = connectivityManager.unregisterNetworkCallback(networkCallback)
}
