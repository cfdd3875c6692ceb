/*
 * Registers each ViewModel in a Dagger multibound map keyed by its class, and binds
 * ViewModelFactory as the app's ViewModelProvider.Factory. Dagger gathers every @IntoMap method
 * here into the map of class to Provider that the factory receives. Asking the factory for a
 * listed class then builds an instance through that class's own binding on each call, unless that
 * class is scoped. A new ViewModel needs one more method with the same three annotations. If it is
 * left out, the factory throws at request time when no registered class matches, not at build
 * time.
 */
package com.galraro.parentportallite.android.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galraro.parentportallite.android.features.checkingUpdateSetting.viewmodel.CheckingViewModel
import com.galraro.parentportallite.android.features.districts.viewmodel.DistrictViewModel
import com.galraro.parentportallite.android.features.externalprovider.viewmodel.ExternalProviderViewModel
import com.galraro.parentportallite.android.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel
import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import com.galraro.parentportallite.android.features.home.viewmodel.MainViewModel
import com.galraro.parentportallite.android.features.login.viewmodel.LoginViewModel
import com.galraro.parentportallite.android.features.measurement.viewmodel.MeasurementViewModel
import com.galraro.parentportallite.android.features.multilanguages.viewmodel.MultiLanguagesViewModel
import com.galraro.parentportallite.android.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.galraro.parentportallite.android.features.notificationSetting.viewmodel.NotificationSettingViewModel
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel
import com.galraro.parentportallite.android.features.profile.viewmodel.ProfileViewModel
import com.galraro.parentportallite.android.features.registration.viewmodel.RegistrationViewModel
import com.galraro.parentportallite.android.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel
import com.galraro.parentportallite.android.features.settings.viewmodel.SettingViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.AddStudentViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.ScanHistoryViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentDetailsViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentLinkBusViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentListViewModel
import com.galraro.parentportallite.android.features.transportation.viewmodel.TransportationConfirmAddressViewModel
import com.galraro.parentportallite.android.features.vehicles.viewmodel.VehiclesViewModel
import com.galraro.parentportallite.android.features.wheremybus.viewmodel.WhereMyBusViewModel
import com.galraro.parentportallite.android.features.wheremychild.viewmodel.WhereMyChildViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Abstract with only abstract methods, so Dagger generates the bindings and this class is never
 * instantiated.
 */
@Module
abstract class ViewModelModule {
    /**
     * Lets code that injects ViewModelProvider.Factory receive the singleton ViewModelFactory
     * without naming the concrete type.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Specify all your ViewModels here

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindsRegistrationViewModel(registrationViewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * The map key comes from the annotation, not from the parameter, so the two name the same
     * class here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckingViewModel::class)
    abstract fun bindsCheckingViewModel(checkingViewModel: CheckingViewModel): ViewModel

    /**
     * Dagger rejects two methods carrying the same key at compile time, so each class appears
     * once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WhereMyBusViewModel::class)
    abstract fun bindsWhereMyBusViewModel(whereMyBusViewModel: WhereMyBusViewModel): ViewModel

    /**
     * The method name plays no part in lookup; only the annotation's key and the ViewModel return
     * type place the binding in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VehiclesViewModel::class)
    abstract fun bindsVehiclesViewModel(vehiclesViewModel: VehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationVehiclesSettingViewModel::class)
    abstract fun bindsNotificationVehiclesSettingViewModel(notificationVehiclesSettingViewModel: NotificationVehiclesSettingViewModel): ViewModel

    /**
     * Keyed by its exact class, so the factory's first map lookup finds it without the subtype
     * scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingViewModel::class)
    abstract fun bindsNotificationSettingViewModel(notificationSettingViewModel: NotificationSettingViewModel): ViewModel

    /**
     * Returning ViewModel rather than the concrete type is what lets all entries share one map
     * value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GeofenceViewModel::class)
    abstract fun bindsGeofenceViewModel(geofenceViewModel: GeofenceViewModel): ViewModel

    /**
     * Each entry contributes a Provider rather than an instance, so nothing here is built until
     * the factory calls get.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WhereMyChildViewModel::class)
    abstract fun bindsWhereMyChildViewModel(whereMyChildViewModel: WhereMyChildViewModel): ViewModel

    /**
     * For example, a request for ForgotPasswordViewModel::class.java hits this key directly, and
     * the provider's result is cast back to that type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindsForgotPasswordViewModel(forgotPasswordViewModel: ForgotPasswordViewModel): ViewModel

    /**
     * Every dependency this class's constructor needs must be reachable from the component that
     * installs this module, or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransportationConfirmAddressViewModel::class)
    abstract fun bindsTransportationConfirmAddressViewModel(transportationConfirmAddressViewModel: TransportationConfirmAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DistrictViewModel::class)
    abstract fun bindsDistrictViewModel(districtViewModel: DistrictViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindsSettingViewModel(settingViewModel: SettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultiLanguagesViewModel::class)
    abstract fun bindsMultiLanguagesViewModel(multiLanguagesViewModel: MultiLanguagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExternalProviderViewModel::class)
    abstract fun bindsExternalProviderViewModel(externalProviderViewModel: ExternalProviderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanHistoryNotificationViewModel::class)
    abstract fun bindsScanHistoryNotificationViewModel(scanHistoryNotificationViewModel: ScanHistoryNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxNotificationViewModel::class)
    abstract fun bindsInboxNotificationViewModel(inboxNotificationViewModel: InboxNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanHistoryViewModel::class)
    abstract fun bindsScanHistoryViewModel(scanHistoryViewModel: ScanHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindsProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    /**
     * HomeCardViewModel and MainViewModel are keyed separately even though they share a feature
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeCardViewModel::class)
    abstract fun bindsHomeCardViewModel(homeCardViewModel: HomeCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindsMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StudentListViewModel::class)
    abstract fun bindsStudentListViewModel(studentListViewModel: StudentListViewModel): ViewModel

    /**
     * The parameter name has no effect on the binding; only the StudentLinkBusViewModel type and
     * the key matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentLinkBusViewModel::class)
    abstract fun bindsStudentLinkBusViewModel(studentDetailsViewModel: StudentLinkBusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StudentDetailsViewModel::class)
    abstract fun bindsStudentDetailsViewModel(studentDetailsViewModel: StudentDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddStudentViewModel::class)
    abstract fun bindsAddStudentViewModel(addStudentViewModel: AddStudentViewModel): ViewModel

    /**
     * New ViewModels can be added anywhere in this class, since declaration order plays no part in
     * exact-key lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MeasurementViewModel::class)
    abstract fun bindsMeasurementViewModel(measurementViewModel: MeasurementViewModel): ViewModel

}
