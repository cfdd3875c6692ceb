/*
 * Creates StudentListAdapter instances entirely through field injection. The adapter is built with
 * its no-argument constructor. The file manager, preferences, multilanguage helper and Realm are
 * then assigned one by one through StudentListAdapter_MembersInjector's static setters. The
 * providers are stored at construction and resolved only in get(), once per call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter;

import com.galraro.parentportallite.android.shared.FileManager;
import com.galraro.parentportallite.android.shared.Preference;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class StudentListAdapter_Factory implements Factory<StudentListAdapter> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<Realm> realmProvider;

  public StudentListAdapter_Factory(
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Realm> realmProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public StudentListAdapter get() {
    // Every dependency arrives after construction, so the StudentListAdapter constructor cannot
    // use any of these four fields. They hold their injected values only once get() returns.
    StudentListAdapter instance = new StudentListAdapter();
    StudentListAdapter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    StudentListAdapter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    StudentListAdapter_MembersInjector.injectMultiLanguageHelper(
        instance, multiLanguageHelperProvider.get());
    StudentListAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static StudentListAdapter_Factory create(
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Realm> realmProvider) {
    return new StudentListAdapter_Factory(
        fileManagerProvider, preferenceProvider, multiLanguageHelperProvider, realmProvider);
  }

  /**
   * Returns a bare adapter with all four injectable fields unset. A caller has to inject them, for
   * example through StudentListAdapter_MembersInjector, before relying on them.
   */
  public static StudentListAdapter newStudentListAdapter() {
    return new StudentListAdapter();
  }
}
