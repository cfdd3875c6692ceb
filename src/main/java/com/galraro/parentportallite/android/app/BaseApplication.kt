/*
 * Sets up process-wide services when the app starts: onCreate runs a fixed sequence that installs
 * an RxJava error handler, builds the Dagger component and injects this object, then configures
 * Crashlytics, Realm, the Places client and the default font. The last step stores the application
 * context in the companion. Until that happens, the companion's locale() falls back to
 * Locale.getDefault().
 */
package com.galraro.parentportallite.android.app

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.di.ApplicationComponent
import com.galraro.parentportallite.android.core.di.ApplicationModule
import com.galraro.parentportallite.android.core.di.CommonModule
import com.galraro.parentportallite.android.core.di.DaggerApplicationComponent
import com.galraro.parentportallite.android.features.districts.entity.MyMigration
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionHelper
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.FileNotFoundException
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class BaseApplication : Application() {

  /**
   * Built without synchronization on first read, which happens on the main thread inside
   * injectMembers; both modules receive this application.
   */
  val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {

    DaggerApplicationComponent
      .builder()
      .applicationModule(ApplicationModule(this))
      .commonModule(CommonModule(this))
      .build()
  }

  override fun onCreate() {
    super.onCreate()
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    // Installed first so that errors RxJava cannot deliver during the later setup steps are logged
    // instead of reaching the thread's uncaught-exception handler.
    initializeGlobalErrorHandlers()
    injectMembers()
    initializeCrashlytics()
    initializeRealm()
    initializePlaces()
    initializeAppFont()
    FeaturePermissionHelper.initInstance()
    // Assigned last, so any code that runs during the steps above gets Locale.getDefault() from
    // locale().
    context = applicationContext
  }

  private fun initializePlaces() {
    if (!Places.isInitialized()) {
      Places.initialize(this, getString(R.string.google_play_api_key))
    }
  }

  private fun initializeAppFont() {
    ViewPump.init(ViewPump.builder()
      .addInterceptor(CalligraphyInterceptor(
        CalligraphyConfig.Builder()
          .setDefaultFontPath("fonts/poppins_regular.ttf")
          .setFontAttrId(R.attr.fontPath)
          .build()
      ))
      .build())
  }

  private fun initializeGlobalErrorHandlers() {
    RxJavaPlugins.setErrorHandler { exception -> Log.e(TAG, "Unhandled exception from RxJava.", exception) }
  }

  private fun injectMembers() {
    appComponent.inject(this)
  }

  private fun initializeRealm() {
    Realm.init(this)
    val realmConfig = RealmConfiguration.Builder()
      .name(REALM_DB_NAME)
      .schemaVersion(REALM_SCHEMA_VERSION)
      .build()
    Realm.setDefaultConfiguration(realmConfig)
    try {
      // Realm throws FileNotFoundException when no database file exists yet, as on a fresh
      // install. That case is only logged, and the default configuration then creates the file at
      // schema version 7 when it is first opened.
      Realm.migrateRealm(realmConfig, MyMigration())
    } catch (e: FileNotFoundException) {
      Log.e("migration", "e = $e")
    }


  }

  private fun initializeCrashlytics() {
    val isEnabledCrash =
      BuildConfig.FLAVOR == FLAVOR_NON_DEV && BuildConfig.BUILD_TYPE == RELEASE_BUILD_TYPE
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabledCrash)
  }

  companion object {
    lateinit var context : Context
    const val REALM_DB_NAME = "PPL"
    const val REALM_SCHEMA_VERSION = 7L
    const val TAG = "ParentPortalLite"
    const val FLAVOR_NON_DEV = "nonDevDes"
    const val RELEASE_BUILD_TYPE = "release"

    fun locale(): Locale {
      // Once context is set, uses the first entry of the application's configured locale list.
      return if (::context.isInitialized){
        ConfigurationCompat.getLocales(context.resources.configuration)[0]
      }else {
        Locale.getDefault()
      }
    }
  }

}
