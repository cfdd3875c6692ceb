/*
 * Assigns the four dependencies of a StudentListAdapter that has already been created.
 * injectMembers resolves each stored provider and passes the value to the matching static setter.
 * The setters can also be called on their own, which is how StudentListAdapter_Factory fills a
 * newly constructed adapter.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.shared.FileManager;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class StudentListAdapter_MembersInjector
    implements MembersInjector<StudentListAdapter> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<Realm> realmProvider;

  public StudentListAdapter_MembersInjector(
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Realm> realmProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<StudentListAdapter> create(
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Realm> realmProvider) {
    return new StudentListAdapter_MembersInjector(
        fileManagerProvider, preferenceProvider, multiLanguageHelperProvider, realmProvider);
  }

  @Override
  public void injectMembers(StudentListAdapter instance) {
    // Each provider is asked once per injectMembers call. Calling it again on the same adapter
    // replaces all four fields with whatever the providers return then. If a provider throws, the
    // fields assigned before it keep their new values and those after it are left untouched.
    injectFileManager(instance, fileManagerProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  public static void injectFileManager(StudentListAdapter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPreference(StudentListAdapter instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectMultiLanguageHelper(
      StudentListAdapter instance, MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  /**
   * The realm field is written directly with no null check. Like the other three setters, this
   * needs the field to be visible from this package.
   */
  public static void injectRealm(StudentListAdapter instance, Realm realm) {
    instance.realm = realm;
  }
}
