/*
 * Drives the notification inbox screen: each public method calls one use case with a callback that
 * sends failures to handleFailure and successes into a LiveData field the UI observes. All five
 * use cases are initialised on construction and released together in dispose. Paged loading merges
 * each grouped page into dataInboxNotification and dataInboxHeaderNotification, which persist
 * across calls. numberPage is never changed in this class, so the caller sets it to pick the
 * first-page or later-page path, and pages must arrive in order for the merge to line up.
 */
package com.galraro.parentportallite.android.features.notificationInbox.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import com.galraro.parentportallite.android.features.notificationInbox.service.DeleteAllParams
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxParams
import com.galraro.parentportallite.android.features.notificationInbox.usercase.DeleteAllInboxUseCase
import com.galraro.parentportallite.android.features.notificationInbox.usercase.DeleteOneInboxUseCase
import com.galraro.parentportallite.android.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase
import com.galraro.parentportallite.android.features.notificationInbox.usercase.GetInboxNotificationsUseCase
import com.galraro.parentportallite.android.features.notificationInbox.usercase.MarkReadInboxUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.shared.Configs
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper

import javax.inject.Inject

class InboxNotificationViewModel @Inject constructor(
    private val applicationContext: Context,
    private val multiLanguageHelper: MultiLanguageHelper,
    private val getInboxNotificationsUseCase: GetInboxNotificationsUseCase,
    private val deleteOneInboxUseCase: DeleteOneInboxUseCase,
    private val deleteAllInboxUseCase: DeleteAllInboxUseCase,
    private val markReadInboxUseCase: MarkReadInboxUseCase,
    private val getInboxNotificationDetailUseCase: GetInboxNotificationDetailUseCase
) : BaseViewModel() {
   /**
    * Zero selects the first-page path in handleGetInboxNotificationsSuccess; any value of 1 or
    * more selects the append path.
    */
   var numberPage = 0
   /**
    * Holds every item loaded so far across pages; the same instance is assigned to
    * inboxNotificationList, so observers receive the accumulated list.
    */
   var dataInboxNotification = mutableListOf<InboxNotification>()
   /**
    * Holds the group headers collected so far; later pages compare their headers only against the
    * last entry.
    */
   var dataInboxHeaderNotification = mutableListOf<String?>()
   var inboxNotificationList = MutableLiveData<List<InboxNotification>>()
   var totalData = MutableLiveData<Int>()
   var deleteOneInbox = MutableLiveData<Boolean>()
   var markInbox = MutableLiveData<Boolean>()
   var deleteAllInbox = MutableLiveData<Boolean>()
   var inboxNotificationDetail = MutableLiveData<InboxNotification>()

   init {
      getInboxNotificationsUseCase.init()
      deleteOneInboxUseCase.init()
      deleteAllInboxUseCase.init()
      markReadInboxUseCase.init()
      getInboxNotificationDetailUseCase.init()
   }

   override fun dispose() {
      getInboxNotificationsUseCase.dispose()
      deleteOneInboxUseCase.dispose()
      deleteAllInboxUseCase.dispose()
      markReadInboxUseCase.dispose()
      getInboxNotificationDetailUseCase.dispose()
   }

   /**
    * Loads a single notification's detail.
    */
   fun getInboxNotificationDetail(params: String) {
      // The String is passed to the use case unchanged; a success replaces inboxNotificationDetail
      // with the loaded item.
      getInboxNotificationDetailUseCase(
          params,
          onResult = { it.either(::handleFailure, ::handleInboxNotificationDetailSuccess) }
      )
   }

   private fun handleInboxNotificationDetailSuccess(inboxNotificationSuccess: InboxNotification) {
       inboxNotificationDetail.value = inboxNotificationSuccess

   }

   fun getInboxNotifications(params: InboxParams) {
      getInboxNotificationsUseCase(
          params,
          onResult = { it.either(::handleFailure) { inbox -> handleGetInboxNotificationsSuccess(params, inbox)}}
      )
   }

   fun markReadInbox(inboxId: String) {
      markReadInboxUseCase(
          inboxId,
          onResult = { it.either(::handleFailure, ::handleMarkReadInboxSuccess)  }
      )
   }

   private fun handleMarkReadInboxSuccess(it: Boolean) {
      Log.e("alert", "markReadInboxUseCase")
       markInbox.value = it
   }

   fun deleteOneInbox(inboxId: String) {
      deleteOneInboxUseCase(
          inboxId,
         onResult = { it.either(::handleFailure, ::handleDeleteOneInboxSuccess) }
      )
   }

   private fun handleDeleteOneInboxSuccess(deleteSuccess: Boolean) {
      deleteOneInbox.value = deleteSuccess
   }

   fun deleteAllInbox(params: DeleteAllParams) {
      deleteAllInboxUseCase(
         params,
         onResult = { it.either(::handleFailure,::handleDeleteAllInboxSuccess) }
      )
   }

   /**
    * The use case can report a null result, and that null is published as it is.
    */
   private fun handleDeleteAllInboxSuccess(it: Boolean?) {
      deleteAllInbox.value = it
   }

   private fun handleGetInboxNotificationsSuccess(params: InboxParams, list: InboxNotificationEntity) {
      // The total is published before any branching, so it updates even when the page has no data.
      totalData.value = list.total

      if (numberPage >= 1) {
         if (list.data != null) {

            // The grouping returns a pair: first holds the header strings and second holds the
            // items to display.
            val pair = Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper)
            if (pair.second.isNotEmpty()) {
               val array = arrayListOf<InboxNotification>()
               // Items continuing the last loaded group become DATA; those without an id are skipped
               for(item in pair.second)  {
                  if (dataInboxNotification[dataInboxNotification.size-1].titleHeader == item.titleHeader) {
                     item.type = ItemType.DATA
                  }

               }

               for (item in pair.second)  {

                  if( item.type == ItemType.DATA && item.id.isEmpty()) {
                     continue
                  }
                  array.add(item)
               }
               this.dataInboxNotification.addAll(array)

               // Observers are updated before the headers are merged below.
               inboxNotificationList.value = this.dataInboxNotification
               // The grouping is computed again here rather than reusing pair.
               if (!Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).first.isNullOrEmpty()) {

                  for (item in Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).first) {

                  // Only headers that differ from the latest stored one are added, so a group that
                  // spans a page boundary is not repeated. For example, with ["Today"] stored and
                  // page headers ["Today", "Yesterday"], only "Yesterday" is appended.
                  if (item != dataInboxHeaderNotification[dataInboxHeaderNotification.size-1]) {
                     dataInboxHeaderNotification.add(item)
                  }
               }

               }

            }


         }

      } else {
         // On the first-page path a null data list leaves every LiveData except totalData
         // untouched.
         if (list.data == null) {
            return
         } else {
            if (list.data.isNotEmpty()) {

               // Items are appended only when the loaded count equals the requested offset. For
               // example, with 20 items already held, a response for from = 0 is ignored instead
               // of being added twice.
               if (dataInboxNotification.size == params.page.from) {

               // Headers and items are added only when the grouping produced at least one item.
               if (!Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).second.isNullOrEmpty()) {
                  if (!Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).first.isNullOrEmpty()) {

                     dataInboxHeaderNotification.addAll(Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).first)

                  }
                  dataInboxNotification.addAll(Configs.groupInboxNotification(applicationContext, list.data, multiLanguageHelper).second)
                  inboxNotificationList.value = dataInboxNotification
               }
               }

            } else {
               // An empty first page publishes an empty list, but dataInboxNotification and the
               // stored headers keep whatever they already held.
               inboxNotificationList.value = listOf()
            }

         }
      }


   }

}
