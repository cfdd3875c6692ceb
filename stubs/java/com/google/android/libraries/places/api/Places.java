/*
 * Stand-in for com.google.android.libraries.places.api.Places (Places SDK). Only version 6 is
 * served, and it needs Compose, Kotlin 2 and newer androidx than the aapt here compiles. The app
 * only initialises it and opens its search screen (see widget/AutocompleteActivity.java).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
