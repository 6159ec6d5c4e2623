/*
 * Hosts the foreign nearby navigation flow: the constructor hands the base class a nav host id, a
 * navigation graph, a destination id and a layout, and each callback looks up the fragment
 * currently shown in that host. When that fragment is a ForeignNearbyFragment, tap and clear
 * events are passed on to it; for any other fragment type, navigation() is called instead. Refresh
 * calls navigation() with freshly built default ForeignNearbyFragmentArgs.
 */
package kr.solvavik.abouthere.ui.main

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Singleton
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragmentArgs
import kr.solvavik.abouthere.R as _R

@AndroidEntryPoint
@Singleton
class ForeignNearbyNavFragment : Hilt_ForeignNearbyNavFragment(
    R.id.nav_host_foreign_nearby_fragment,
    _R.navigation.foreign_nearby_navigation,
    _R.id.navigation_foreign_nearby,
    R.layout.fragment_nav_foreign_nearby
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after super.onViewCreated returns, with no arguments, each time the view is
        // created.
        navigation()
    }

    override fun onTapEvent() {
        // If no fragment is current, the let block is skipped and the tap is dropped.
        currentNavigationFragmentOrNull()?.let { fragment ->
            when(fragment) {
                is ForeignNearbyFragment -> {
                    fragment.onTapEvent()
                }
                else -> {
                    navigation()
                }
            }
        }
    }

    override fun onClear() {
        currentNavigationFragmentOrNull()?.let { fragment ->
            when(fragment) {
                is ForeignNearbyFragment -> {
                    fragment.onClear()
                }
                else -> {
                    navigation()
                }
            }
        }
    }

    fun refresh() {
        currentNavigationFragmentOrNull()?.let { fragment ->
            when(fragment) {
                is ForeignNearbyFragment -> {
                    // Args are built with defaults, so no values from the current screen carry
                    // over; any other fragment type matches no branch and nothing happens.
                    navigation(ForeignNearbyFragmentArgs().toBundle())
                }
            }
        }
    }
}
