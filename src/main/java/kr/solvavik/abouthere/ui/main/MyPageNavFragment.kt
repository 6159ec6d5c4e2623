/*
 * Hosts the My Page tab's navigation graph. Clearing delegates to MyPageFragment when it is the
 * current destination and otherwise calls navigation(). It does nothing without a current
 * fragment, and tap events are ignored.
 */
package kr.solvavik.abouthere.ui.main

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Singleton

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment

/**
 * 마이페이지
 */
@AndroidEntryPoint
@Singleton
class MyPageNavFragment: Hilt_MyPageNavFragment(
    R.id.nav_host_mypage_fragment,
    R.navigation.mypage_navigation,
    R.id.navigation_mypage,
    R.layout.fragment_nav_mypage
) {
    override fun onClear() {
        currentNavigationFragmentOrNull()?.run {
            if(this is MyPageFragment) {
                this.onClear()
            } else {
                navigation()
            }
        }
    }

    override fun onTapEvent() { // nothing
    }
}
