/*
 * Reports connectivity before API 24 to the listeners of ConnectivityProviderBaseImpl. While any
 * listener is registered, each connectivity broadcast reaches receiver, which only asks for a
 * dispatch. The state is then read from the active network info.
 */
package com.galraro.parentportallite.android.shared.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider.NetworkState

/** Before API 24: follows the connectivity broadcast. */
@Suppress("DEPRECATION")
class ConnectivityProviderLegacyImpl(
    private val context: Context,
    private val connectivityManager: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = dispatchChange()
    }

    /**
     * No active network info counts as not connected, as does a network that is present but not
     * yet connected.
     */
    override fun getNetworkState(): NetworkState =
        if (connectivityManager.activeNetworkInfo?.isConnected == true) NetworkState.ConnectedState()
        else NetworkState.NotConnectedState()

    override fun subscribe() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unsubscribe() = context.unregisterReceiver(receiver)
}
