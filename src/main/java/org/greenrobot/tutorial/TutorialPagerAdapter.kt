/*
 * Serves the prebuilt fragments to ViewPager2. The item count is the capped count, so list entries
 * past it are never requested.
 */
package org.greenrobot.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TutorialPagerAdapter(
    activity: FragmentActivity,
    private val pageList: List<Fragment>,
    private val pageCount: Int,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        return pageList[position]
    }
}
