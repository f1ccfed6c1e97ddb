/*
 * Supplies a ViewPager with one PhotoFragment for each string in data, built from that string and
 * its page index. A null list gives zero pages, and every page is rebuilt whenever the data set
 * changes.
 */
package com.cyvevo.lawyer.adapter.main

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyvevo.lawyer.bean.ImageBean
import com.cyvevo.lawyer.fragment.main.PhotoFragment

class ImageAdapter(fm: FragmentManager, val activity: Activity, val data: List<String>?) : FragmentPagerAdapter(fm) {

    private val fragmentNames = mutableListOf<String>()
    private val fragmentManager = fm

    override fun getItem(position: Int): Fragment {
        return PhotoFragment.newInstance(ImageBean(data?.get(position) ?:"",position))
    }

    override fun getCount(): Int = data?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? {
        return data?.get(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Records the tag that FragmentPagerAdapter uses for this position, then lets the
        // superclass find or create the fragment and shows it explicitly. Using
        // commitAllowingStateLoss lets the show go through even after the host's state has been
        // saved.
        fragmentNames.add(makeFragmentName(container.id, getItemId(position)))
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes the ViewPager treat every page as gone on
        // notifyDataSetChanged, so visible pages are recreated from the current list.
        return POSITION_NONE
    }

    /**
     * Uses the same tag format as FragmentPagerAdapter, so a pager with view id 5 and item id 2
     * gives android:switcher:5:2.
     */
    fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }
}
