/*
 * Supplies shared app-wide services such as preferences, device details, file managers, the
 * default Realm, the translation cache and a connectivity monitor, each as one instance per
 * component. Providers without parameters build their objects from the application passed in at
 * construction, while the connectivity provider takes the Context bound in ApplicationModule.
 * TurnOffNotificationService is assembled from other bindings, including the AppToken from
 * ApplicationModule.
 */
package com.galraro.parentportallite.android.core.di

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.notification.service.NotificationService
import com.galraro.parentportallite.android.features.registration.service.RegistrationService
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.DeviceImpl
import com.galraro.parentportallite.android.shared.FileManager
import com.galraro.parentportallite.android.shared.FileManagerImpl
import com.galraro.parentportallite.android.shared.FileMultiLanguagesManager
import com.galraro.parentportallite.android.shared.FileMultiLanguagesManagerImpl
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.PreferenceImpl
import com.galraro.parentportallite.android.shared.TurnOffNotificationService
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProviderImpl
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProviderLegacyImpl

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Singleton

/**
 * Created with the application so the providers without parameters can build their implementations
 * from it.
 */
@Module
class CommonModule(
    private val application: BaseApplication
) {

    /**
     * Graph-wide Preference; ApplicationModule keeps its own PreferenceImpl for networking, so
     * this is a separate object over the same application.
     */
    @Provides
    @Singleton
    fun providePreference(): Preference {
        return PreferenceImpl(application)
    }

    @Provides
    @Singleton
    fun provideDevice(): Device {
        return DeviceImpl(application)
    }

    /**
     * A Realm instance belongs to the thread that opened it, so this cached instance works only on
     * the thread that first resolved it, and nothing here closes it.
     */
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Binds an unqualified String, so any plain String injection receives the endpoint as it was
     * when first requested.
     */
    @Provides
    @Singleton
    fun provideEnvUrl(preference: Preference): String {
        return preference.envEndpoint
    }

    @Provides
    @Singleton
    fun provideFileManager(): FileManager {
        return FileManagerImpl(application)
    }

    @Provides
    @Singleton
    fun provideFileMultiLanguagesManager(): FileMultiLanguagesManager {
        return FileMultiLanguagesManagerImpl(application)
    }

    /**
     * This single cache is also the one handed to MultiLanguageHelper in ApplicationModule.
     */
    @Provides
    @Singleton
    fun provideMultiLanguageCache(): MultiLanguageCache {
        return MultiLanguageCache()
    }

    @Provides
    @Singleton
    fun provideTurnOffNotificationService(
        preference: Preference,
        appToken: AppToken,
        notificationService: NotificationService,
        registrationService: RegistrationService,
        connectivityProvider: ConnectivityProvider
    ): TurnOffNotificationService {
        return TurnOffNotificationService(preference, appToken, notificationService, registrationService, connectivityProvider)
    }

    /**
     * Chooses the implementation by API level: 24 (N) and above get ConnectivityProviderImpl,
     * while a device on API 23 gets the legacy class, which also receives the context.
     */
    @Provides
    @Singleton
    fun provideConnectivityProvider(context: Context): ConnectivityProvider {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityProviderImpl(manager)
        } else {
            ConnectivityProviderLegacyImpl(context, manager)
        }
    }
}
