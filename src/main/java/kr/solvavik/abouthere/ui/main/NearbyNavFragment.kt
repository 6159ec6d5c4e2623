/*
 * Hosts the nearby tab's navigation graph and routes tab events and scheme requests to the
 * fragment currently shown in it. Each entry point first looks up that fragment and returns at
 * once if there is none. Actions meant for the nearby screen run only when NearbyFragment is on
 * top. onClear and onTapEvent call navigation() when some other screen is on top.
 */
package kr.solvavik.abouthere.ui.main

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Singleton

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.ui.nearby.NearbyFragment
import kr.solvavik.abouthere.ui.nearby.NearbyFragmentArgs

@AndroidEntryPoint
@Singleton
class NearbyNavFragment: Hilt_NearbyNavFragment(
    R.id.nav_host_nearby_fragment,
    R.navigation.nearby_navigation,
    R.id.navigation_nearby,
    R.layout.fragment_nav_nearby
) {

    override fun onClear() {
        val current = currentNavigationFragmentOrNull() ?: return

        if(current !is NearbyFragment) navigation()
    }

    override fun onTapEvent() {
        val current = currentNavigationFragmentOrNull() ?: return

        // A tap while the nearby screen is already on top is forwarded to it rather than
        // navigating again.
        if(current !is NearbyFragment) navigation()
        else (current as? NearbyFragment)?.onTapEvent()
    }

    fun refresh() {
        val current = currentNavigationFragmentOrNull() ?: return

        // Re-navigates only when the nearby screen is current, passing default-constructed
        // NearbyFragmentArgs as the bundle.
        if(current is NearbyFragment) navigation(NearbyFragmentArgs().toBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation starts each time the view is created, after the superclass has set it up.
        navigation()
    }

    fun sendNearbyDefaultScheme() {
        val current = currentNavigationFragmentOrNull() ?: return

        // Scheme requests are dropped, not queued, when another screen is on top.
        if(current is NearbyFragment) {
            (current as? NearbyFragment)?.callNearbyDefault()
        }
    }

    fun sendNearbyKeywordSearchScheme(searchModel: SearchModel) {
        val current = currentNavigationFragmentOrNull() ?: return

        if(current is NearbyFragment) {
            (current as? NearbyFragment)?.callNearbyKeywordSearch(searchModel)
        }
    }
}
