/*
 * Shows the notification inbox: a translated title, a back button, and tabs over a ViewPager with
 * three pages. Each tab pairs a language-cache key with a factory. The adapter uses the key as the
 * tab label and calls the factory to build that page's fragment.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.shared.Preference
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The inbox: its All, System and Messages tabs, each a list fragment of its own that loads,
 * reads and deletes its messages.
 */
class NotificationMainInboxFragment : BaseFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var preference: Preference

    override fun layoutId() = R.layout.fragment_inbox_notification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the injected fields are set before onViewCreated wires
        // the views.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.inboxNotificationTitle).text =
            getTextFromLanguageCache("inbox_notification_title")
        requireView().findViewById<View>(R.id.inboxNotificationBack).setOnClickListener { backToActivity() }
        // The list order sets the tab order: All first, then notifications, then messages.
        val tabs = listOf(
            "notification_inbox_all_tab" to { AllNotificationInboxFragment.newInstance() },
            "notification_inbox_notification_tab" to { NotificationInboxFragment.newInstance() },
            "notification_inbox_message_tab" to { MessageNotificationInboxFragment.newInstance() }
        )
        val pager = requireView().findViewById<ViewPager>(R.id.inboxNotificationViewPager)
        // childFragmentManager makes the pages children of this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // The adapter calls this only when it holds no fragment for that position, and each
            // call builds a fresh page.
            override fun getItem(position: Int): Fragment = tabs[position].second()
            override fun getPageTitle(position: Int) = getTextFromLanguageCache(tabs[position].first)
        }
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and pager position in step.
        requireView().findViewById<TabLayout>(R.id.inboxNotificationTabLayout).setupWithViewPager(pager)
    }
}
