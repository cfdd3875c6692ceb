/*
 * Builds the app's single networking stack and binds every feature's data-source interface for
 * Dagger. One OkHttpClient is put together from an authenticator and six interceptors. A single
 * Retrofit then wraps that client, with its base URL and Gson converter fixed when it is first
 * created. The authenticator and the subscription and authorization interceptors share the
 * singleton AppToken, and the authenticator, the subscription interceptor and the base URL also
 * read a PreferenceImpl held by the module itself. Each feature's DataSource interface resolves to
 * its repository, so code that asks for the interface receives that repository.
 */
package com.galraro.parentportallite.android.core.di

import android.accounts.AccountManager
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource
import com.galraro.parentportallite.android.features.districts.service.DistrictRepository
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordDataSource
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordRepository
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneRepository
import com.galraro.parentportallite.android.features.home.service.CommonDataSource
import com.galraro.parentportallite.android.features.home.service.CommonRepository
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesRepository
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationRepository
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesDataSource
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesRepository
import com.galraro.parentportallite.android.features.profile.service.ProfileDataSource
import com.galraro.parentportallite.android.features.profile.service.ProfileRepository
import com.galraro.parentportallite.android.features.registration.service.RegistrationDataSource
import com.galraro.parentportallite.android.features.registration.service.RegistrationRepository
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationRepository
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsRepository
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentRepository
import com.galraro.parentportallite.android.features.transportation.service.TransportationDataSource
import com.galraro.parentportallite.android.features.transportation.service.TransportationRepository
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesRepository
import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusDataSource
import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusRepository
import com.galraro.parentportallite.android.shared.ApiAuthenticator
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.PreferenceImpl
import com.galraro.parentportallite.android.shared.http.AuthorizationInterceptor
import com.galraro.parentportallite.android.shared.http.JwtInterceptor
import com.galraro.parentportallite.android.shared.http.ServerErrorLogInterceptor
import com.galraro.parentportallite.android.shared.http.SubscriptionInterceptor
import com.galraro.parentportallite.android.shared.http.UserAgentInterceptor
import com.galraro.parentportallite.android.shared.moshi.NullStringToEmptyAdapterFactory
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The module is constructed with the application instance, so whoever builds the component must
 * pass it in, and every provider here that needs a Context uses that application rather than a
 * screen-level context.
 */
@Module
class ApplicationModule(private val application: BaseApplication) {

    /**
     * This PreferenceImpl is built eagerly when the module is constructed and feeds the
     * authenticator, the subscription interceptor and the Retrofit base URL, while
     * provideMultiLanguageHelper receives the Preference bound in the graph, so the two are
     * separate objects over the same application.
     */
    private val preference = PreferenceImpl(application.applicationContext)

    /**
     * Exposes the application itself as Context, so anything injected with a Context holds the
     * process-lifetime application object.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application
    }

    /**
     * One AppToken for the whole component; the authenticator, the subscription interceptor and
     * the authorization interceptor all receive this same instance, so a value stored through one
     * is visible to the others.
     */
    @Singleton
    @Provides
    fun provideAppToken(): AppToken {
        return AppToken(application)
    }

    /**
     * Collects the interceptors from the graph and hands them to createClient; because it is a
     * singleton, every Retrofit call in the app shares this client's connection pool and timeouts.
     */
    @Singleton
    @Provides
    fun provideOKHttpClient(
        appToken: AppToken,
        loggingInterceptor: HttpLoggingInterceptor,
        jwtInterceptor: JwtInterceptor,
        subscriptionInterceptor: SubscriptionInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        serverErrorLogInterceptor: ServerErrorLogInterceptor
    ): OkHttpClient {
        return createClient(
            appToken,
            loggingInterceptor,
            jwtInterceptor,
            subscriptionInterceptor,
            authorizationInterceptor,
            userAgentInterceptor,
            serverErrorLogInterceptor
        )
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Bodies and headers carry credentials and tokens, so only the request line is logged
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    /**
     * Passes the Navigator from the graph into JwtInterceptor together with the application
     * context.
     */
    @Singleton
    @Provides
    fun provideJwtInterceptor(navigator: Navigator): Interceptor {
        return createJwtErrorInterceptor(application, navigator)
    }

    /**
     * Receives the shared AppToken plus the module's own PreferenceImpl, not the Preference bound
     * by the graph.
     */
    @Singleton
    @Provides
    fun provideSubscriptionInterceptor(appToken: AppToken): SubscriptionInterceptor {
        return createSubscriptionInterceptor(application, appToken, preference)
    }

    /**
     * Built with the system AccountManager for the application and the shared AppToken.
     */
    @Singleton
    @Provides
    fun provideAuthorizationInterceptor(appToken: AppToken): AuthorizationInterceptor {
        return createAuthorizationInterceptor(application, appToken)
    }

    @Singleton
    @Provides
    fun provideUserAgentInterceptor(): Interceptor {
        return createUserAgentInterceptor(application)
    }

    @Provides
    @Singleton
    fun provideServerErrorLogInterceptor(): Interceptor {
        return createServerErrorLogInterceptor(application)
    }

    /**
     * The base URL is read from preference.envEndpoint once, when this singleton is first built,
     * so a later change to that preference does not reach it for the rest of the component's life;
     * Retrofit throws if the value is not a valid URL or its path does not end in a slash.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Response bodies are parsed by a Gson that has NullStringToEmptyAdapterFactory registered
        // on top of its default adapters.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory<Any>())
            .create()
        return Retrofit.Builder()
            .baseUrl(preference.envEndpoint)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so a request passes
     * logging, JWT, subscription, authorization, user agent and then server-error logging before
     * going to the network, and the response comes back through them in reverse; moving one
     * changes what the later ones see, for example the logger runs before authorization and user
     * agent have run.
     */
    private fun createClient(
        appToken: AppToken,
        loggingInterceptor: HttpLoggingInterceptor,
        jwtInterceptor: JwtInterceptor,
        subscriptionInterceptor: SubscriptionInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        serverErrorLogInterceptor: ServerErrorLogInterceptor
    ): OkHttpClient {

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder
            .authenticator(createAuthenticator(application, appToken, preference))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(jwtInterceptor)
            .addInterceptor(subscriptionInterceptor)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(userAgentInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(serverErrorLogInterceptor)

        return clientBuilder.build()
    }

    /**
     * Gives the authenticator the system AccountManager for this context along with the shared
     * AppToken and the module's PreferenceImpl.
     */
    private fun createAuthenticator(
        context: Context,
        appToken: AppToken,
        preference: PreferenceImpl
    ): ApiAuthenticator {
        return ApiAuthenticator(
            AccountManager.get(context),
            appToken,
            preference
        )
    }

    private fun createSubscriptionInterceptor(
        application: BaseApplication,
        appToken: AppToken,
        preference: Preference
    ): SubscriptionInterceptor {
        return SubscriptionInterceptor(application, appToken, preference)
    }

    private fun createAuthorizationInterceptor(
        context: Context,
        appToken: AppToken
    ): AuthorizationInterceptor {
        return AuthorizationInterceptor(context, AccountManager.get(context), appToken)
    }

    private fun createJwtErrorInterceptor(
        context: Context,
        navigator: Navigator
    ): Interceptor {
        return JwtInterceptor(context, navigator)
    }

    private fun createUserAgentInterceptor(
        context: Context
    ): Interceptor {
        return UserAgentInterceptor(context)
    }

    private fun createServerErrorLogInterceptor(context: Context): Interceptor {
        return ServerErrorLogInterceptor(context)
    }

    /**
     * Combines the application with the graph's MultiLanguageCache singleton from CommonModule and
     * the bound Preference.
     */
    @Provides
    @Singleton
    fun provideMultiLanguageHelper(
        multiLanguageCache: MultiLanguageCache,
        preference: Preference
    ): MultiLanguageHelper {
        return MultiLanguageHelper(application, multiLanguageCache, preference)
    }

    @Provides
    @Singleton
    fun provideAuthenDataSource(dataSource: AuthenRepository): AuthenDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideDistrictDataSource(dataSource: DistrictRepository): DistrictDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideVehiclesDataSource(dataSource: VehiclesRepository): VehiclesDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideScanHistoryNotificationDataSource(dataSource: ScanHistoryNotificationRepository): ScanHistoryNotificationDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideNotificationVehiclesDataSource(dataSource: NotificationVehiclesRepository): NotificationVehiclesDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideRegistrationDataSource(dataSource: RegistrationRepository): RegistrationDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideMultiLanguagesDataSource(dataSource: MultiLanguagesRepository): MultiLanguagesDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideProfileDataSource(dataSource: ProfileRepository): ProfileDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideStudentDataSource(dataSource: StudentRepository): StudentDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideWhereMyBusDataSource(dataSource: WhereMyBusRepository): WhereMyBusDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideForgotPasswordDataSource(dataSource: ForgotPasswordRepository): ForgotPasswordDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideAlertZoneDataSource(dataSource: AlertZoneRepository): AlertZoneDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideCommonDataSource(dataSource: CommonRepository): CommonDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideInboxNotificationDataSource(dataSource: InboxNotificationRepository): InboxNotificationDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideAccountSettingDataSource(dataSource: AccountSettingsRepository): AccountSettingsDataSource {
        return dataSource
    }

    /**
     * Same binding pattern; a new feature interface needs a method like this one, or any place
     * that injects it fails Dagger's compile-time check with a missing binding.
     */
    @Provides
    @Singleton
    fun provideTransportationDataSource(dataSource: TransportationRepository): TransportationDataSource {
        return dataSource
    }
}
