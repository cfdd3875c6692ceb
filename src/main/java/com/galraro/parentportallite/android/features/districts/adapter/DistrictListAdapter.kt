/*
 * Shows a list of districts as swipeable cards and picks one of three row layouts from a status
 * computed from each district's status string and expiration date. Reassigning the collection
 * refreshes the list; getItemViewType then chooses the holder class in onCreateViewHolder.
 * onBindViewHolder first binds the row's swipe layout through binderHelper, keyed by registration
 * code, and then lets the holder fill in the texts and click handlers. Every holder finishes with
 * bindCommonDescription, which builds coloured collapsed and expanded description text. Swipe
 * state survives recreation only if the host calls saveStates and restoreStates with its Bundle.
 */
package com.galraro.parentportallite.android.features.districts.adapter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import at.blogc.android.views.ExpandableTextView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.viewmodel.ExpireStatus
import com.galraro.parentportallite.android.features.districts.viewmodel.getExpireStatus
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.SwipeRevealLayout
import com.galraro.parentportallite.android.ui.view.ViewBinderHelper
import kotlinx.android.synthetic.main.row_district.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

class DistrictListAdapter @Inject constructor() : RecyclerView.Adapter<DistrictListAdapter.HomeCardViewHolder>() {

    /**
     * Delegates.observable fires only when the property is reassigned, so adding to or removing
     * from the current list in place does not refresh the view; assign a new list instead.
     */
    internal var collection: MutableList<District> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Called with the tapped district; the default does nothing until the host sets it.
     */
    internal var clickListener: (District) -> Unit = {}
    /**
     * Receives the adapter position rather than the district, so the host must look the item up
     * itself, for example with getDistrictAtPosition.
     */
    internal var clickListenerUnSubscribe: (Int) -> Unit = {}
    /**
     * Holds the swipe open or closed state of rows by key; it is configured on every bind and
     * saved and restored through saveStates and restoreStates.
     */
    private var binderHelper = ViewBinderHelper()
    /**
     * Field injection on a lateinit property: binding any row or building any description before
     * this is set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var multiLanguageHelper: MultiLanguageHelper

    /**
     * Base holder whose default bind does nothing; the three subclasses fill the same views and
     * differ only in the status line and the ExpireStatus passed on to bindCommonDescription.
     */
    abstract inner class HomeCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(district: District, clickListener: (District) -> Unit,
                      clickListenerUnSubscribe: (Int) -> Unit,
                      multiLanguageHelper: MultiLanguageHelper) {}
    }

    open inner class HomeCardViewHolderActive(itemView: View) : HomeCardViewHolder(itemView) {
        /**
         * The status line is the cached localized template passed to String.format, with the
         * formatted expiration date as its only argument.
         */
        override fun bind(district: District, clickListener: (District) -> Unit,
                          clickListenerUnSubscribe: (Int) -> Unit,
                          multiLanguageHelper: MultiLanguageHelper) {
            with(itemView) {
                districtName.text = district.tenantname
                registrationCodeOfDistrict.text = district.registrationcode

                val expiredText = multiLanguageHelper.getTextFromLanguageCache("registration_code_expiration_date")
                expireStatus.text = String.format(expiredText,
                    DatetimeUtil.getExpiredDate(district.expirationDate))

                followedBusNumberLabel.text = getBusFollowedString(context, district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener { clickListener(district) }
                // adapterPosition is read when the click happens, not at bind time, so the value
                // reflects the row's current place in the list.
                unSubscribeSchool.setSafeOnClickListener { clickListenerUnSubscribe(adapterPosition) }
                bindCommonDescription(ExpireStatus.Active, this, district)
            }
        }
    }

    /**
     * Expired rows show a fixed localized label in place of the expiration date.
     */
    inner class HomeCardViewHolderExpired(itemView: View) : HomeCardViewHolder(itemView) {
        override fun bind(district: District, clickListener: (District) -> Unit,
                          clickListenerUnSubscribe: (Int) -> Unit,
                          multiLanguageHelper: MultiLanguageHelper) {
            with(itemView) {
                districtName.text = district.tenantname
                registrationCodeOfDistrict.text = district.registrationcode

                expireStatus.text = multiLanguageHelper.getTextFromLanguageCache("district_list_item_expired")
                followedBusNumberLabel.text = getBusFollowedString(context, district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener { clickListener(district) }
                unSubscribeSchool.setSafeOnClickListener { clickListenerUnSubscribe(adapterPosition) }
                bindCommonDescription(ExpireStatus.Expired, this, district)
            }
        }
    }

    override fun getItemCount() = collection.size

    /**
     * viewType comes from getItemViewType; any value that is not one of the three known statuses
     * falls back to the Active layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        return when (viewType) {
            ExpireStatus.Active.value -> {
                HomeCardViewHolderActive(parent.inflate(R.layout.row_district))
            }
            ExpireStatus.Expired.value -> {
                HomeCardViewHolderExpired(parent.inflate(R.layout.row_district_expired))
            }
            ExpireStatus.Revoked.value -> {
                HomeCardViewHolderRevoked(parent.inflate(R.layout.row_district_revoked))
            }
            else -> {
                HomeCardViewHolderActive(parent.inflate(R.layout.row_district))
            }
        }
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        // Re-applied on every bind before the swipe layout is registered with the helper.
        binderHelper.setOpenOnlyOne(true)

        // Each layout must contain a view with id districtSwipeRevealLayout; the district's
        // registration code is the key handed to binderHelper.
        binderHelper.bind(holder.itemView.findViewById<SwipeRevealLayout>(R.id.districtSwipeRevealLayout),
            collection[position].registrationcode)
        collection[position].let { holder.bind(it, clickListener, clickListenerUnSubscribe, multiLanguageHelper) }
    }

    /**
     * A null status is passed on as an empty string, so the result then rests on getExpireStatus
     * and the expiration date alone.
     */
    override fun getItemViewType(position: Int): Int {
        val district = collection[position]
        return getExpireStatus(district.status ?: "", district.expirationDate).value
    }

    fun getDistrictAtPosition(position: Int): District {
        return collection[position]
    }

    /**
     * An empty description hides the whole block. Otherwise the icon is enabled only for Active.
     * Text longer than MAX_CHARACTER_DESCRIPTION gets collapsed and expanded versions that switch
     * on expand and collapse; shorter text is shown in full with the Active colouring whatever the
     * status.
     */
    private fun bindCommonDescription(expireStatus: ExpireStatus, itemView: View, district: District) {
        if (district.description.isEmpty()) {
            itemView.districtDescription.visibility = View.GONE
        } else {
            itemView.districtDescription.visibility = View.VISIBLE

            when (expireStatus) {
                ExpireStatus.Active -> {
                    itemView.icDescription.setImageResource(R.drawable.ic_description_enable)
                }
                else -> {
                    itemView.icDescription.setImageResource(R.drawable.ic_description_disable)
                }
            }

            val context = itemView.context!!

            // The comparison is strict: a 100-character description is shown in full, while a
            // 101-character one is collapsed.
            if (district.description.length > MAX_CHARACTER_DESCRIPTION) {

                val collapsedContent = if (expireStatus == ExpireStatus.Active) {
                    getCollapsedContentForStatusActive(context, district.description)
                } else {
                    getCollapsedContentForStatusNonActive(context, district.description)
                }

                val expandedContent = if (expireStatus == ExpireStatus.Active) {
                    getExpandedContentForStatusActive(context, district.description)
                } else {
                    getExpandedContentForStatusNonActive(context, district.description)
                }

                itemView.description.text = collapsedContent

                // A tap only ever expands the text; nothing in this handler collapses it again.
                itemView.description.setSafeOnClickListener {
                    if (itemView.description.isExpanded.not()) {
                        itemView.description.expand()
                    }
                }

                // Recycled views keep listeners from earlier binds, so the previous district's
                // listener is removed first; otherwise it would still swap in that district's text
                // on expand or collapse.
                clearExpandListener(itemView.description)
                val expandListener = object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView) {
                        itemView.description.text = expandedContent
                    }

                    override fun onCollapse(view: ExpandableTextView) {
                        itemView.description.text = collapsedContent
                    }
                }
                itemView.description.addOnExpandListener(expandListener)
                // The listener is stored in the view's tag so that the next bind of this recycled
                // view can find it and remove it.
                itemView.description.tag = expandListener
            } else {

                val expandedContent = getExpandedContentForStatusActive(context, district.description)

                itemView.description.text = expandedContent
                // Removes a tap handler left by an earlier bind of a long description on this
                // recycled view.
                itemView.description.setOnClickListener(null)
                clearExpandListener(itemView.description)
            }

            itemView.description.setInterpolator(OvershootInterpolator())
        }
    }

    /**
     * Uses the view's tag as the only record of the attached listener; a tag holding any other
     * type is left unremoved but is still cleared.
     */
    private fun clearExpandListener(description: ExpandableTextView) {
        (description.tag as? ExpandableTextView.OnExpandListener)?.let { description.removeOnExpandListener(it) }
        description.tag = null
    }

    /**
     * The description prefix and the see-more text together always total MAX_CHARACTER_DESCRIPTION
     * characters. For example, a see-more text of 11 characters leaves a prefix of 89. substring
     * throws if the see-more text is longer than the limit; the caller only passes descriptions
     * longer than the limit, so the end index stays in range.
     */
    private fun getCollapsedContentForStatusActive(context: Context, description: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        val showMoreText = "..." + multiLanguageHelper.getTextFromLanguageCache("district_list_see_more")
        val brownyGreyColor = context.resources.getColor(R.color.brownGrey, context.theme)
        val spannableShortDescription = description.substring(0, MAX_CHARACTER_DESCRIPTION - showMoreText.length)
        val greyishBrownColor = context.resources.getColor(R.color.greyishBrown, context.theme)

        val descriptionForeground = ForegroundColorSpan(greyishBrownColor)
        // The builder is still empty, so the first span starts at 0.
        var spanRange = spannableBuilder.length
        spannableBuilder.append(spannableShortDescription)
        spannableBuilder.setSpan(descriptionForeground, spanRange, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The see-more suffix gets its own span in the lighter colour, so the reader can tell it
        // apart from the description.
        val foregroundSpan = ForegroundColorSpan(brownyGreyColor)
        spanRange = spannableBuilder.length
        spannableBuilder.append(showMoreText)
        spannableBuilder.setSpan(foregroundSpan, spanRange, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableBuilder
    }

    private fun getExpandedContentForStatusActive(context: Context, description: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        val greyishBrownColor = context.resources.getColor(R.color.greyishBrown, context.theme)
        val descriptionForeground = ForegroundColorSpan(greyishBrownColor)
        val spanRange = spannableBuilder.length
        spannableBuilder.append(description)
        spannableBuilder.setSpan(descriptionForeground, spanRange, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableBuilder
    }

    /**
     * Same truncation as the Active version, but a single brownGrey span covers both the prefix
     * and the see-more text.
     */
    private fun getCollapsedContentForStatusNonActive(context: Context, description: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        val showMoreText = "..." + multiLanguageHelper.getTextFromLanguageCache("district_list_see_more")
        val brownyGreyColor = context.resources.getColor(R.color.brownGrey, context.theme)
        val spannableShortDescription = description.substring(0, MAX_CHARACTER_DESCRIPTION - showMoreText.length)

        val foregroundSpan = ForegroundColorSpan(brownyGreyColor)
        val spanRange = spannableBuilder.length
        spannableBuilder.append(spannableShortDescription).append(showMoreText)
        spannableBuilder.setSpan(foregroundSpan, spanRange, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableBuilder
    }

    /**
     * The colour resolved here is R.color.brownGrey, despite the variable's name, so expanded text
     * for non-active rows matches the collapsed text's colour.
     */
    private fun getExpandedContentForStatusNonActive(context: Context, description: String): Spannable {
        val spannableBuilder = SpannableStringBuilder()
        val greyishBrownColor = context.resources.getColor(R.color.brownGrey, context.theme)
        val descriptionForeground = ForegroundColorSpan(greyishBrownColor)
        val spanRange = spannableBuilder.length
        spannableBuilder.append(description)
        spannableBuilder.setSpan(descriptionForeground, spanRange, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableBuilder
    }

    /**
     * Revoked rows show a fixed localized label in place of the expiration date.
     */
    inner class HomeCardViewHolderRevoked(itemView: View) : HomeCardViewHolder(itemView) {
        override fun bind(district: District, clickListener: (District) -> Unit,
                          clickListenerUnSubscribe: (Int) -> Unit,
                          multiLanguageHelper: MultiLanguageHelper) {
            with(itemView) {
                districtName.text = district.tenantname
                registrationCodeOfDistrict.text = district.registrationcode

                expireStatus.text = multiLanguageHelper.getTextFromLanguageCache("district_list_item_revoked")
                followedBusNumberLabel.text = getBusFollowedString(context, district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener { clickListener(district) }
                unSubscribeSchool.setSafeOnClickListener { clickListenerUnSubscribe(adapterPosition) }
                bindCommonDescription(ExpireStatus.Revoked, this, district)
            }
        }
    }

    /**
     * Writes the swipe states held by binderHelper into the Bundle; pair it with restoreStates on
     * recreation.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }

    companion object {
        /**
         * Serves both as the length above which a description collapses and as the exact length of
         * the collapsed text.
         */
        val MAX_CHARACTER_DESCRIPTION = 100
    }

    /**
     * Only counts above 1 take the plural text, so 0, 1 and negative counts all use the single
     * form.
     */
    private fun getBusFollowedString(context: Context, busFollowRequestCount: Int): String {
        return if (busFollowRequestCount > 1) {
            multiLanguageHelper.getTextFromLanguageCache("district_list_item_bus_followed_plural")
        } else {
            multiLanguageHelper.getTextFromLanguageCache("district_list_item_bus_followed_single")
        }
    }
}
