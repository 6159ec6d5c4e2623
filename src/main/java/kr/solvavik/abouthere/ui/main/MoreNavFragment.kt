/*
 * Hosts the More tab's navigation graph. Clearing delegates to MoreFragment when it is the current
 * destination and otherwise calls navigation(). With no current fragment, nothing happens.
 */
package kr.solvavik.abouthere.ui.main

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Singleton

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment
import kr.solvavik.abouthere.ui.more.MoreFragment

/**
 * 더보기
 */
@AndroidEntryPoint
@Singleton
class MoreNavFragment: Hilt_MoreNavFragment(
    R.id.nav_host_more_fragment,
    R.navigation.more_navigation,
    R.id.navigation_more,
    R.layout.fragment_nav_more
) {
    override fun onClear() {
        currentNavigationFragmentOrNull()?.run {
            if(this is MoreFragment) {
                this.onClear()
            } else {
               navigation()
            }
        }
    }
}
