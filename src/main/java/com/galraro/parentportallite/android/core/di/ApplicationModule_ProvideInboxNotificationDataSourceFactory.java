/*
 * Supplies an InboxNotificationDataSource that ApplicationModule builds from an
 * InboxNotificationRepository. The stored provider is asked for a repository each time get() runs,
 * and that repository goes straight into provideInboxNotificationDataSource. If the module returns
 * null, NullPointerException is thrown. The static proxy skips the provider and takes the
 * repository as a parameter but keeps the same null check.
 */
package com.galraro.parentportallite.android.core.di;

import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource;
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInboxNotificationDataSourceFactory
    implements Factory<InboxNotificationDataSource> {
  private final ApplicationModule module;

  /**
   * Held unresolved, so constructing or creating this factory performs no repository lookup.
   */
  private final Provider<InboxNotificationRepository> dataSourceProvider;

  public ApplicationModule_ProvideInboxNotificationDataSourceFactory(
      ApplicationModule module, Provider<InboxNotificationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InboxNotificationDataSource get() {
    // For example, three get() calls trigger three repository lookups and three module calls,
    // because the factory keeps no result between them.
    return Preconditions.checkNotNull(
        module.provideInboxNotificationDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideInboxNotificationDataSourceFactory create(
      ApplicationModule module, Provider<InboxNotificationRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideInboxNotificationDataSourceFactory(
        module, dataSourceProvider);
  }

  public static InboxNotificationDataSource proxyProvideInboxNotificationDataSource(
      ApplicationModule instance, InboxNotificationRepository dataSource) {
    return Preconditions.checkNotNull(
        instance.provideInboxNotificationDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
