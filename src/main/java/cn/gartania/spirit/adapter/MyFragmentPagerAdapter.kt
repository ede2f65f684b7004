package cn.gartania.spirit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages through a fixed list of fragments. The one-argument constructor keeps the
 * setUserVisibleHint calls that SubscribeFragment relies on.
 */
class MyFragmentPagerAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
