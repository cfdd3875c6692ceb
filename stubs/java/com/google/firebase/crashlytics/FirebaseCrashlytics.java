/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The real SDK reports crashes
 * to a Firebase project, needs the google-services values and a Crashlytics build id, and its
 * dependencies need newer androidx than the aapt here compiles. This keeps the calls the app
 * makes: the collection switch, and the messages and non-fatal exceptions, which go to the log
 * while collection is on.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "non-fatal exception", throwable);
    }
}
