/*
 * Declares the Dagger component that supplies the app's objects: the generated
 * DaggerApplicationComponent combines the bindings of ApplicationModule, ViewModelModule and
 * CommonModule, and BaseApplication builds one instance of it lazily. Every method here is a
 * members-injection method: an activity, fragment, service or helper passes itself in, and Dagger
 * fills its @Inject fields from the module bindings. Because that one instance lives as long as
 * the application, its @Singleton bindings are shared by every object injected through it.
 */
package com.galraro.parentportallite.android.core.di

import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.di.viewmodel.ViewModelModule
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.navigation.RouteActivity
import com.galraro.parentportallite.android.features.checkingUpdateSetting.CheckingUpdateSettingFragment
import com.galraro.parentportallite.android.features.districts.view.DistrictListFragment
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderFragment
import com.galraro.parentportallite.android.features.forgotpassword.view.ForgotPasswordFragment
import com.galraro.parentportallite.android.features.geofences.view.GeofenceFragment
import com.galraro.parentportallite.android.features.home.view.HomeFragment
import com.galraro.parentportallite.android.features.home.view.MainActivity
import com.galraro.parentportallite.android.features.login.view.LoginActivity
import com.galraro.parentportallite.android.features.measurement.MeasurementSettingFragment
import com.galraro.parentportallite.android.features.multilanguages.MultiLanguagesSettingFragment
import com.galraro.parentportallite.android.features.notificationInbox.view.AllNotificationInboxFragment
import com.galraro.parentportallite.android.features.notificationInbox.view.MessageNotificationInboxFragment
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxActivity
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxDetailsFragment
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxFragment
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationMainInboxFragment
import com.galraro.parentportallite.android.features.notificationSetting.view.NotificationSettingFragment
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment
import com.galraro.parentportallite.android.features.profile.view.ProfileFragment
import com.galraro.parentportallite.android.features.registration.RegistrationFragment
import com.galraro.parentportallite.android.features.scannotificationsettings.view.ScanNotificationSettingsFragment
import com.galraro.parentportallite.android.features.settings.SettingFragment
import com.galraro.parentportallite.android.features.splash.SplashFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.AddStudentFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.ScanHistoryFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentDetailsFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentLinkBusFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentListFragment
import com.galraro.parentportallite.android.features.transportation.view.AddScheduleFragment
import com.galraro.parentportallite.android.features.transportation.view.TransportationConfirmAddressFragment
import com.galraro.parentportallite.android.features.vehicles.view.VehiclesListFragment
import com.galraro.parentportallite.android.features.wheremybus.view.WhereMyBusFragment
import com.galraro.parentportallite.android.features.wheremychild.view.WhereMyChildFragment
import com.galraro.parentportallite.android.shared.AccountAuthenticatorService
import com.galraro.parentportallite.android.shared.http.SubscriptionInterceptor
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    ApplicationModule::class,
    ViewModelModule::class,
    CommonModule::class
  ]
)
/**
 * Dagger injects members by the declared parameter type, so each class that needs fields has its
 * own overload. Passing a subclass to a parent class's method would fill only the parent's fields.
 */
interface ApplicationComponent {
  /**
   * Called by BaseApplication.injectMembers during onCreate, so it runs before Crashlytics, Realm,
   * Places and the font are set up.
   */
  fun inject(application: BaseApplication)
  fun inject(accountAuthenticatorService: AccountAuthenticatorService)
  fun inject(subscriptionInterceptor: SubscriptionInterceptor)

  /**
   * Navigation classes are injected here too; Navigator has its own method even though it is not
   * an Android screen.
   */
  fun inject(routeActivity: RouteActivity)
  fun inject(navigator: Navigator)

  //SplashFragment
  fun inject(splashFragment: SplashFragment)
  /**
   * LoginActivity and MainActivity are separate activity types, and each needs its own method
   * because injection goes by declared type.
   */
  fun inject(loginActivity: LoginActivity)

  //HomeFragment
  fun inject(homeFragment: HomeFragment)

  fun inject(mainActivity: MainActivity)

  fun inject(forgotPasswordFragment: ForgotPasswordFragment)

  //RegistrationFragment
  fun inject(registrationFragment: RegistrationFragment)

  fun inject(districtListFragment: DistrictListFragment)

  //for geofence module
  fun inject(geofenceFragment: GeofenceFragment)
  fun inject(externalProviderFragment: ExternalProviderFragment)

  //for Notification inbox module
  fun inject(notificationsInboxFragment: NotificationInboxFragment)
  /**
   * The inbox container, tab and detail fragments and the inbox activity each have a separate
   * method. A fragment hosted inside another must still inject itself, because injecting the host
   * does not reach its children.
   */
  fun inject(notificationInboxFragment: NotificationMainInboxFragment)
  fun inject(allNotificationInboxFragment: AllNotificationInboxFragment)
  fun inject(messageNotificationInboxFragment: MessageNotificationInboxFragment)
  fun inject(notificationInboxActivity: NotificationInboxActivity)
  fun inject(notificationInboxDetailsFragment: NotificationInboxDetailsFragment)

  //ProfileFragment
  fun inject(profileFragment: ProfileFragment)


  //SettingFragment
  fun inject(settingFragment: SettingFragment)

  fun inject(scanNotificationSettingsFragment: ScanNotificationSettingsFragment)

  fun inject(notificationVehiclesSettingFragment: NotificationVehiclesSettingFragment)

  fun inject(notificationSettingFragment: NotificationSettingFragment)

  fun inject(whereMyChildFragment: WhereMyChildFragment)
  fun inject(studentListFragment: StudentListFragment)
  fun inject(studentLinkBusFragment: StudentLinkBusFragment)
  fun inject(studentDetailsFragment: StudentDetailsFragment)
  fun inject(addStudentFragment: AddStudentFragment)
  fun inject(whereMyBusFragment: WhereMyBusFragment)
  fun inject(scanHistoryFragment: ScanHistoryFragment)

  //for vehicles module
  fun inject(vehiclesListFragment: VehiclesListFragment)

  // for language setting
  fun inject(multiLanguagesSettingFragment: MultiLanguagesSettingFragment)

  //for measurement
  fun inject(measurementSettingFragment: MeasurementSettingFragment)

  /**
   * A screen without a matching method here cannot call appComponent.inject with its own type,
   * because no overload accepts it.
   */
  fun inject(checkingUpdateSettingFragment: CheckingUpdateSettingFragment)

  //for Add schedule
  fun inject(addScheduleFragment: AddScheduleFragment)
  /**
   * New feature screens are added as further overloads in this interface, next to the feature they
   * belong to.
   */
  fun inject(transportationConfirmAddressFragment: TransportationConfirmAddressFragment)
}
