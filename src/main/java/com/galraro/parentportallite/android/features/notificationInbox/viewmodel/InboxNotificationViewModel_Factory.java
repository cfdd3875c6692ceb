/*
 * Builds InboxNotificationViewModel instances from seven Providers: an application Context, the
 * language helper and five inbox use cases, covering listing, deleting one, deleting all, marking
 * read and loading detail. The constructor and create only store the Providers. Each get() call
 * then resolves every Provider and passes the results to the view model constructor in a fixed
 * order.
 */
package com.galraro.parentportallite.android.features.notificationInbox.viewmodel;

import android.content.Context;

import com.galraro.parentportallite.android.features.notificationInbox.usercase.DeleteAllInboxUseCase;
import com.galraro.parentportallite.android.features.notificationInbox.usercase.DeleteOneInboxUseCase;
import com.galraro.parentportallite.android.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase;
import com.galraro.parentportallite.android.features.notificationInbox.usercase.GetInboxNotificationsUseCase;
import com.galraro.parentportallite.android.features.notificationInbox.usercase.MarkReadInboxUseCase;
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxNotificationViewModel_Factory implements Factory<InboxNotificationViewModel> {
  /**
   * Each field supplies exactly one constructor argument of InboxNotificationViewModel; the fields
   * are read only inside get().
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider;

  private final Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider;

  private final Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider;

  private final Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider;

  private final Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider;

  /**
   * Stores the Providers only; no use case or Context is requested until get() runs.
   */
  public InboxNotificationViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider,
      Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider,
      Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider,
      Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider,
      Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.getInboxNotificationsUseCaseProvider = getInboxNotificationsUseCaseProvider;
    this.deleteOneInboxUseCaseProvider = deleteOneInboxUseCaseProvider;
    this.deleteAllInboxUseCaseProvider = deleteAllInboxUseCaseProvider;
    this.markReadInboxUseCaseProvider = markReadInboxUseCaseProvider;
    this.getInboxNotificationDetailUseCaseProvider = getInboxNotificationDetailUseCaseProvider;
  }

  @Override
  public InboxNotificationViewModel get() {
    return new InboxNotificationViewModel(applicationContextProvider.get(), multiLanguageHelperProvider.get(), getInboxNotificationsUseCaseProvider.get(), deleteOneInboxUseCaseProvider.get(), deleteAllInboxUseCaseProvider.get(), markReadInboxUseCaseProvider.get(), getInboxNotificationDetailUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same seven Providers in the same order
   * and returning the factory type itself rather than the Factory interface.
   */
  public static InboxNotificationViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider,
      Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider,
      Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider,
      Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider,
      Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider) {
    return new InboxNotificationViewModel_Factory(applicationContextProvider, multiLanguageHelperProvider, getInboxNotificationsUseCaseProvider, deleteOneInboxUseCaseProvider, deleteAllInboxUseCaseProvider, markReadInboxUseCaseProvider, getInboxNotificationDetailUseCaseProvider);
  }
}
