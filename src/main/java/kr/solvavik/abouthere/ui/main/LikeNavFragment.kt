/*
 * Hosts the like tab's navigation flow and routes tap and clear events by the type of fragment
 * currently shown. A tap is passed on to a LikeTabFragment, or calls navigation() for any other
 * fragment. A clear leaves a LikeTabFragment untouched and calls navigation() for any other
 * fragment. When no fragment is current, neither event does anything beyond logging.
 */
package kr.solvavik.abouthere.ui.main

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.zzim.presentation.LikeTabFragment
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
class LikeNavFragment : Hilt_LikeNavFragment(
    R.id.nav_host_like_fragment,
    R.navigation.like_navigation,
    R.id.navigation_like_tab,
    R.layout.fragment_nav_like
) {

    override fun onTapEvent() {
        currentNavigationFragmentOrNull()?.let { fragment ->
            when(fragment) {
                is LikeTabFragment -> {
                    fragment.onTapEvent()
                }
                else -> {
                    navigation()
                }
            }
        }
    }

    override fun onClear() {
        // The class name is logged first, even when there is no current fragment to act on.
        gcLogD(LikeNavFragment::class.java.simpleName)

        currentNavigationFragmentOrNull()?.let { fragment ->
            gcLogD(fragment::class.java.simpleName)

            when(fragment) {
                is LikeTabFragment -> {
                    // already on the like tab, nothing to reset
                }
                else -> {
                    navigation()
                }
            }
        }
    }
}
