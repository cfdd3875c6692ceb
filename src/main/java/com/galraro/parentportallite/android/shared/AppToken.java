package com.galraro.parentportallite.android.shared;

import android.content.Context;

import javax.inject.Inject;

/**
 * The session's tokens. They are kept in the app's preferences under {@link DefaultKeys} (see
 * PreferenceImpl.accessToken and refreshToken), and the expiry, in epoch milliseconds from the
 * access token's exp claim, under the preference tokenExpireAt.
 */
public class AppToken {

    public enum DefaultKeys {
        TOKEN_KEY,
        REFRESH_TOKEN
    }

    private final Preference preference;

    @Inject
    public AppToken(Context context) {
        preference = new PreferenceImpl(context);
    }

    public String getAccessToken() {
        return preference.getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        preference.setAccessToken(accessToken);
    }

    public String getRefreshToken() {
        return preference.getRefreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        preference.setRefreshToken(refreshToken);
    }

    public long getExpiry() {
        return preference.getTokenExpireAt();
    }

    public void setExpiry(long expiry) {
        preference.setTokenExpireAt(expiry);
    }

    /** There is an access token and its expiry is still ahead. */
    public boolean isValid() {
        return !getAccessToken().isEmpty() && getExpiry() > System.currentTimeMillis();
    }
}
