/*
 * Backs the main screen's five-page ViewPager2 with nav-host fragments. The constructor fills a
 * position-keyed cache, reusing fragments the FragmentManager restored and otherwise creating
 * fresh ones. Position 2 picks a domestic or foreign nearby fragment by whether the location
 * manager reports Korea. createFragment later replaces cache entries with new instances, and
 * callers read pages through fragments or getFragmentOrNull.
 */
package kr.solvavik.abouthere.ui.main

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment

class MainFragmentStateAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val locationManager: GCLocationManager
): FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private val _fragments: SparseArrayCompat<BaseNavFragment>

    val fragments: SparseArrayCompat<BaseNavFragment>
        get() = _fragments

    init {
        _fragments = SparseArrayCompat<BaseNavFragment>().apply {
            put(0, restored(supportFragmentManager, 0) ?: HomeNavFragment())
            put(1, restored(supportFragmentManager, 1) ?: SearchNavFragment())
            val nearbyFragment = restored(supportFragmentManager, 2)
                ?: if(locationManager.isLocationInKorea()) NearbyNavFragment() else ForeignNearbyNavFragment()
            put(2, nearbyFragment)
            put(3, restored(supportFragmentManager, 3) ?: LikeNavFragment())
            put(4, restored(supportFragmentManager, 4) ?: MyPageNavFragment())
        }
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
     * position, so this finds a fragment restored after recreation.
     */
    private fun restored(fragmentManager: FragmentManager, position: Int): BaseNavFragment? =
        fragmentManager.findFragmentByTag("f$position") as? BaseNavFragment

    override fun createFragment(position: Int): Fragment {
        // A new instance is created each time and replaces the cached entry for the position.
        val fragment = when(position) {
            0 -> HomeNavFragment()
            1 -> SearchNavFragment()
            // Keeps the nearby variant chosen in init instead of checking the location again.
            2 -> if(_fragments.get(2) is ForeignNearbyNavFragment) ForeignNearbyNavFragment() else NearbyNavFragment()
            3 -> LikeNavFragment()
            4 -> MyPageNavFragment()
            else -> return Fragment()
        }
        _fragments.put(position, fragment)
        return fragment
    }

    /**
     * Null when the cached page is not of type T.
     */
    inline fun <reified T: BaseNavFragment> getFragmentOrNull(position: Int): T? {
        return fragments.get(position) as? T
    }

    /**
     * Always five, because init fills keys 0 to 4 and createFragment only overwrites those keys.
     */
    override fun getItemCount(): Int = _fragments.size()

}
