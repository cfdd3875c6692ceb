package com.galraro.parentportallite.android.shared.connectivity

import android.os.Handler
import android.os.Looper
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider.ConnectivityStateListener

/**
 * Keeps the listeners; subclasses watch the system from the first listener on and report changes
 * through [dispatchChange], which tells the listeners on the main thread.
 */
abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableSetOf<ConnectivityStateListener>()

    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        listener.onStateChange(networkState)
        if (listeners.size == 1) subscribe()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) unsubscribe()
    }

    protected fun dispatchChange() {
        handler.post {
            val state = networkState
            listeners.toList().forEach { it.onStateChange(state) }
        }
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()
}
