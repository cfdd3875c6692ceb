/*
 * Supplies a ViewPager's pages from a list of menu items. Construction builds one fragment per
 * menu item up front, and getItem hands them out by position. instantiateItem then stores
 * whichever fragment the state pager actually attached, but only if its class matches the menu
 * type at that position. Page count and titles come straight from menuItems, and getIndexOf maps a
 * menu type back to its page index.
 */
package com.galraro.parentportallite.android.features.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galraro.parentportallite.android.features.districts.view.DistrictListFragment
import com.galraro.parentportallite.android.features.home.adapter.MenuType.DISTRICT_LIST
import com.galraro.parentportallite.android.features.home.adapter.MenuType.HOME
import com.galraro.parentportallite.android.features.home.adapter.MenuType.SETTING
import com.galraro.parentportallite.android.features.home.adapter.MenuType.STUDENT_LIST
import com.galraro.parentportallite.android.features.home.adapter.MenuType.WHERE_MY_BUS
import com.galraro.parentportallite.android.features.home.view.HomeFragment
import com.galraro.parentportallite.android.features.settings.SettingFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentListFragment
import com.galraro.parentportallite.android.features.wheremybus.view.WhereMyBusFragment

/**
 * Keeps one fragment per menu item, indexed by that item's position in menuItems.
 */
class HomeFragmentPagerAdapter(fragmentManager: FragmentManager, val menuItems: List<MenuItem>, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {

    /**
     * Filled once during construction and updated by instantiateItem; getItem reads only from
     * here.
     */
    private val fragmentList = arrayListOf<Fragment>()

    init {
        // Runs before any getItem call, so the pager finds the list already populated.
        addAllFragment()
    }

    override fun getItem(position: Int): Fragment {
        // When indexing fails, the list is rebuilt only if it is empty and then indexed again. Any
        // other failure is not rebuilt, so the same exception comes out of the second access.
        return try {
            fragmentList[position]
        } catch (e: Exception) {
            if (fragmentList.isEmpty()) addAllFragment()
            fragmentList[position]
        }
    }

    /**
     * Counted from menuItems rather than fragmentList, so the page count does not depend on how
     * many fragments were created.
     */
    override fun getCount(): Int = menuItems.size

    /**
     * titleRes already holds the text, so it is returned as the title without any resource lookup.
     */
    override fun getPageTitle(position: Int): CharSequence? = menuItems[position].titleRes

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may hand back a fragment it already holds or restored from saved state
        // instead of calling getItem. Storing that instance keeps fragmentList pointing at the
        // fragment actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        // The class check keeps a fragment of the wrong kind from overwriting the slot of another
        // menu type.
        when (menuItems[position].menuType) {
            HOME -> {
                if (fragment is HomeFragment) {
                    fragmentList[position] = fragment
                }
            }
            STUDENT_LIST -> {
                if (fragment is StudentListFragment) {
                    fragmentList[position] = fragment
                }
            }
            DISTRICT_LIST -> {
                if (fragment is DistrictListFragment) {
                    fragmentList[position] = fragment
                }
            }
            WHERE_MY_BUS -> {
                if (fragment is WhereMyBusFragment) {
                    fragmentList[position] = fragment
                }
            }
            SETTING -> {
                if (fragment is SettingFragment) {
                    fragmentList[position] = fragment
                }
            }
            else -> {}
        }
        return fragment
    }

    /**
     * Linear scan that returns the first matching position. For example, with items [HOME,
     * SETTING], SETTING gives 1.
     */
    fun getIndexOf(type: MenuType): Int {
        for (i in 0 until menuItems.size) {
            if (menuItems[i].menuType == type) {
                return i
            }
        }
        // A type not in the menu falls back to 0, the same index as the first page, so callers
        // cannot tell absence from the first item.
        return 0
    }

    /**
     * Appends without clearing first, which is why getItem only calls it when the list is empty.
     */
    private fun addAllFragment() {
        menuItems.forEach {
            addFragment(it)
        }
    }

    /**
     * Appends in menu item order, so each fragment sits at the same index as its menu item.
     * Any exception while creating a fragment is only printed, and that fragment is left out.
     */
    private fun addFragment(item: MenuItem) {
        try {
            when (item.menuType) {
                HOME -> fragmentList.add(HomeFragment.newInstance())
                STUDENT_LIST -> fragmentList.add(StudentListFragment.newInstance())
                DISTRICT_LIST -> fragmentList.add(DistrictListFragment.newInstance())
                WHERE_MY_BUS -> fragmentList.add(WhereMyBusFragment.newInstance())
                SETTING -> fragmentList.add(SettingFragment.newInstance())
                else -> {}
            }
        } catch (e: Exception) {
            // The failure is only logged here, and construction carries on with the remaining
            // items.
            e.printStackTrace()
        }
    }
}
