/*
 * Handles the home tab's clear requests and answers whether home is showing, both by checking the
 * type of fragment currently in its nav host. onClear picks an action by that type: ticket,
 * category list, space and motel screens navigate straight home; the category screen clears itself
 * and then navigates home after a delay; the home screen scrolls to top or clears; any other type
 * calls navigation(). isCurrentHomeFragment reports whether the current fragment is a
 * HomeFragment.
 */
package kr.solvavik.abouthere.ui.main

import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragmentDirections
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragmentDirections
import kr.solvavik.abouthere.space.presentation.list.SpaceListFragment
import kr.solvavik.abouthere.space.presentation.list.SpaceListFragmentDirections
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragmentDirections
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragmentDirections
import kr.solvavik.abouthere.ui.category.CategoryFragment
import kr.solvavik.abouthere.ui.category.CategoryFragmentDirections
import kr.solvavik.abouthere.ui.category.CategoryListFragment
import kr.solvavik.abouthere.ui.category.CategoryListFragmentDirections
import kr.solvavik.abouthere.ui.home.HomeFragment
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@Singleton
class HomeNavFragment : Hilt_HomeNavFragment(
    R.id.nav_host_home_fragment,
    R.navigation.home_navigation,
    R.id.navigation_home,
    R.layout.fragment_nav_home
) {
    override fun onClear() {
        gcLogD(HomeNavFragment::class.java.simpleName)

        currentNavigationFragmentOrNull()?.let { fragment ->
            gcLogD(fragment::class.java.simpleName)

            when(fragment) {
                is TicketHomeFragment -> {
                    withNavController {
                        // Each branch uses the generated action of its own source screen, because
                        // a Safe Args action is generated from the destination it starts at.
                        it.navigate(TicketHomeFragmentDirections.actionNavigationTicketHomeToNavigationHome())
                    }
                }
                is TicketCategoryFragment -> {
                    withNavController {
                        it.navigate(TicketCategoryFragmentDirections.actionNavigationTicketCategoryToNavigationHome())
                    }
                }
                is CategoryFragment -> {
                    // WebView 패키지가 없는 단말에서는 홈으로 이동하지 않음
                    (fragment.context?.let { WebViewCompat.getCurrentWebViewPackage(it) == null } != true).let { isReady ->
                        if(isReady) {
                            // isReady is false only when the context is present and WebViewCompat
                            // reports no current WebView package. A null context counts as ready.
                            // The work runs in the category fragment's lifecycleScope, so it is
                            // cancelled if that fragment is destroyed before the delay ends.
                            fragment.lifecycleScope.launch {
                                fragment.onClear()

                                // fragment.onClear() finishes first in this same coroutine, then
                                // 300 ms pass before the screen is left.
                                delay(300)

                                withNavController {
                                    it.navigate(CategoryFragmentDirections.actionNavigationCategoryToNavigationHome())
                                }
                            }
                        }
                    }
                }
                is CategoryListFragment -> {
                    withNavController {
                        it.navigate(CategoryListFragmentDirections.actionNavigationCategoryListToNavigationHome())
                    }
                }
                is SpaceHomeFragment -> {
                    withNavController {
                        it.navigate(SpaceHomeFragmentDirections.actionNavigationSpaceHomeToNavigationHome())
                    }
                }
                is SpaceListFragment -> {
                    withNavController {
                        it.navigate(SpaceListFragmentDirections.actionNavigationSpaceListToNavigationHome())
                    }
                }
                is MotelCategoryHomeFragment -> {
                    withNavController {
                        it.navigate(MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationHome())
                    }
                }

                is HomeFragment -> {
                    // The first clear on a scrolled home screen only scrolls it to the top. A
                    // second clear, once it is at the top, clears the screen.
                    if(!fragment.isScrollTop()) {
                        fragment.scrollTop()
                    } else {
                        fragment.onClear()
                    }
                }
                else -> {
                    // Any destination not listed above falls back to navigation().
                    navigation()
                }
            }
        }
    }

    /**
     * Returns false both when no fragment is current and when the current one is of any other
     * type.
     */
    fun isCurrentHomeFragment(): Boolean {
        return currentNavigationFragmentOrNull()?.let { fragment ->
            when(fragment) {
                is HomeFragment -> {
                    true
                }
                else -> {
                    false
                }
            }
        } ?: false
    }
}
