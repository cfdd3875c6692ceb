/*
 * Fills the dependency fields of a StudentListFragment through Dagger's MembersInjector contract.
 * The constructor keeps eight providers without resolving any of them. On each injectMembers call,
 * every provider is asked for a value. The results go first into the four base-fragment fields
 * through BaseFragment_MembersInjector, and then into this fragment's own navigator, view-model
 * factory, list adapter, Realm and Analytics fields. The fragment's fields are assigned directly
 * from this package, so renaming or hiding one breaks this class.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view;

import androidx.lifecycle.ViewModelProvider;

import com.galraro.parentportallite.android.core.navigation.Navigator;
import com.galraro.parentportallite.android.core.platform.BaseFragment_MembersInjector;
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache;
import com.galraro.parentportallite.android.features.notification.service.NotificationService;
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.StudentListAdapter;
import com.galraro.parentportallite.android.shared.firebase.Analytics;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class StudentListFragment_MembersInjector implements MembersInjector<StudentListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Consulted twice per injection, once for the base fragment's field and once for this fragment's
   * own field of the same name.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<StudentListAdapter> studentListAdapterProvider;

  /**
   * The Realm handle is taken from this provider once per injection and kept on the fragment.
   * Nothing here closes it, so whoever owns the fragment's lifetime is responsible for that.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers. No get() call happens here, so building the injector has no side
   * effects on the dependency graph.
   */
  public StudentListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<StudentListAdapter> studentListAdapterProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.studentListAdapterProvider = studentListAdapterProvider;
    this.realmProvider = realmProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that wraps the constructor and exposes the result only as a
   * MembersInjector. The argument order matches the constructor exactly.
   */
  public static MembersInjector<StudentListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<StudentListAdapter> studentListAdapterProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider) {
    return new StudentListFragment_MembersInjector(notificationServiceProvider, multiLanguageCacheProvider, multiLanguageHelperProvider, viewModelFactoryProvider, navigatorProvider, studentListAdapterProvider, realmProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StudentListFragment instance) {
    // Base-class fields are written first, and then the subclass fields, in a single pass over the
    // fragment.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    BaseFragment_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Calls get() again instead of reusing the value given to the base field. If the factory
    // binding is unscoped, the two fields may hold different factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStudentListAdapter(instance, studentListAdapterProvider.get());
    // Each injection asks the provider anew, so injecting the same fragment twice replaces the
    // stored Realm with whatever the provider returns then.
    injectRealm(instance, realmProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(StudentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(StudentListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectStudentListAdapter(StudentListFragment instance,
      StudentListAdapter studentListAdapter) {
    instance.studentListAdapter = studentListAdapter;
  }

  /**
   * Public static setter for just the Realm field. It performs a plain assignment, so a null
   * argument leaves the field null.
   */
  public static void injectRealm(StudentListFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAnalytics(StudentListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
