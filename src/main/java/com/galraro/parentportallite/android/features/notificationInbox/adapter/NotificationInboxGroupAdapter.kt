package com.galraro.parentportallite.android.features.notificationInbox.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toHourMinuteInboxFormatString
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.ViewBinderHelper
import kotlinx.android.synthetic.main.item_inbox.view.*
import kotlinx.android.synthetic.main.item_inbox_header.view.*
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

class NotificationInboxGroupAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the list redraws it through this observer; changing its contents in place
     * does not.
     */
    internal var collection: List<InboxNotification> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var context: Context? = null

    override fun getItemViewType(position: Int): Int {
        // HEADER items render as headers and every other type falls through to a data row, so
        // onCreateViewHolder and onBindViewHolder see only these two values.
        return when (collection[position].type) {
            (ItemType.HEADER) -> {
                ItemType.HEADER.value
            }
            else -> {
                ItemType.DATA.value
            }
        }
    }

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    internal var clickListener: (InboxNotification, Int) -> Unit = { _, _ -> }
    internal var clickListenerDeleteInbox: (Int) -> Unit = { _ -> }
    internal var clickListenerDeleteAllInbox: () -> Unit = {  }

    private var binderHelper = ViewBinderHelper()

    class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            inboxNotification: InboxNotification,
            clickListener: (InboxNotification, Int) -> Unit,
            clickListenerDeleteInbox: (Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {

            itemView.titleInbox.text = inboxNotification.title
            itemView.contentInBox.text = inboxNotification.content
            val createdTime = inboxNotification.createdTime
            // createdTime is read as epoch milliseconds. When it is null, the date text is not set
            // here.
            if (createdTime != null) {
                itemView.dateTimeInBox.text = Date(createdTime.toLong()).toHourMinuteInboxFormatString(itemView.context)
            }

            // The type match ignores case. System messages get the system icon, and every other
            // type gets the message icon.
            if (inboxNotification.messageType.equals("USER_SYSTEM_MESSAGE", true)) {
                itemView.iconInbox.setImageResource(R.drawable.ic_system)
                // Replaces the null or empty title set above with localized fallback text.
                if (inboxNotification.title.isNullOrEmpty()) {
                    itemView.titleInbox.text = multiLanguageHelper.getTextFromLanguageCache("inbox_notification_message_from_system")
                }
            } else {
                itemView.iconInbox.setImageResource(R.drawable.ic_inbox_message)
                if (inboxNotification.title.isNullOrEmpty()) {
                    itemView.titleInbox.text = multiLanguageHelper.getTextFromLanguageCache("inbox_notification_message_from_admin")
                }
            }
            // Read rows use the muted color and hide the unread badge. Unread rows make the title
            // and content bold-colored, and the date stays muted in both cases.
            if (inboxNotification.read) {
                itemView.titleInbox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemView.contentInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemView.dateTimeInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemView.iconInboxBadge.visibility = View.GONE
            } else {
                itemView.titleInbox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.big_bold_text
                    )
                )
                itemView.contentInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.big_bold_text
                    )
                )
                itemView.dateTimeInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemView.iconInboxBadge.visibility = View.VISIBLE
            }

            // adapterPosition is read when the click happens, not at bind time, so it gives the
            // row's position at that moment.
            itemView.notificationInboxMain.setSafeOnClickListener { clickListener(inboxNotification, adapterPosition)
            }
            itemView.removeNotificationInbox.setSafeOnClickListener { clickListenerDeleteInbox(adapterPosition)
            }
            itemView.removeNotificationInboxImg.setSafeOnClickListener { clickListenerDeleteInbox(adapterPosition) }

        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            scanHistory: InboxNotification,
            position: Int,
            clickListenerDeleteAllInbox: () -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {
            // Only the header at position 0 shows the localized "delete all" button and its
            // margin. Later headers keep the button INVISIBLE, so it still takes up space, and
            // drop the margin with GONE.
            if(position ==0)
            {
                itemView.deleteAllInbox.text = multiLanguageHelper.getTextFromLanguageCache("inbox_notification_delete_all")
                itemView.deleteAllInbox.visibility = View.VISIBLE
                itemView.headerInboxMargin.visibility = View.VISIBLE
            }
            else{
                itemView.deleteAllInbox.visibility = View.INVISIBLE
                itemView.headerInboxMargin.visibility = View.GONE
            }
            itemView.titleInboxHeader.text = scanHistory.titleHeader
            // The listener is set on every header, but an INVISIBLE view gets no clicks, so only
            // the first header responds.
            itemView.deleteAllInbox.setSafeOnClickListener { clickListenerDeleteAllInbox() }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holds the context of the holder attached most recently.
        context = holder.itemView.context
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ItemType.HEADER.value -> {
                (viewHolder as HeaderViewHolder).bind(
                    collection[position],
                    position,
                    clickListenerDeleteAllInbox,
                    multiLanguageHelper
                )
            }
            else -> {
                // Opening one swipe row closes any other open row.
                binderHelper.setOpenOnlyOne(true)
                // The key is the notification id, so the same row keeps the same key on each bind.
                binderHelper.bind(
                    viewHolder.itemView.findViewById(R.id.notificationInboxSwipeRevealLayout),
                    collection[position].id
                )
                (viewHolder as PostViewHolder).bind(
                    collection[position],
                    clickListener,
                    clickListenerDeleteInbox,
                    multiLanguageHelper
                )
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == ItemType.HEADER.value) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_inbox_header, viewGroup, false)
            holder = HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_inbox, viewGroup, false)
            holder = PostViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    fun removeAt(position: Int) {
        (collection as MutableList).removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Saves the swipe open and closed states kept by binderHelper into outState. restoreStates
     * reads them back.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

}
