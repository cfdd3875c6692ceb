package com.galraro.parentportallite.android.shared.connectivity;

/** Tells whether the device is online and who to tell when that changes. */
public interface ConnectivityProvider {

    interface ConnectivityStateListener {
        void onStateChange(NetworkState state);
    }

    /** The listener is told the current state at once, then every change. */
    void addListener(ConnectivityStateListener listener);

    void removeListener(ConnectivityStateListener listener);

    NetworkState getNetworkState();

    default boolean isNetworkAvailable() {
        return getNetworkState() instanceof NetworkState.ConnectedState;
    }

    default boolean isNetworkNotAvailable() {
        return !isNetworkAvailable();
    }

    abstract class NetworkState {
        private NetworkState() {
        }

        public static final class ConnectedState extends NetworkState {
        }

        public static final class NotConnectedState extends NetworkState {
        }
    }
}
