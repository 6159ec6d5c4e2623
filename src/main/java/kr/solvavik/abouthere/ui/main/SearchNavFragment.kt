/*
 * Hosts the search tab's navigation graph, moving between the search home and search result
 * screens. Each handler looks up the fragment currently shown before acting. onClear pops a result
 * screen, and refreshSearchResultFragment hands a new SearchModel only to a result screen.
 * changeTabIndex either forwards the index to the home screen or passes it through navigation().
 */
package kr.solvavik.abouthere.ui.main

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Singleton

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragmentArgs
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment

@AndroidEntryPoint
@Singleton
class SearchNavFragment : Hilt_SearchNavFragment(
    R.id.nav_host_search_fragment,
    R.navigation.search_navigation,
    R.id.navigation_search_home,
    R.layout.fragment_nav_search
) {

    override fun onClear() {
        val current = currentNavigationFragmentOrNull() ?: return

        // 검색 홈이 아니면 빼주는 케이스
        if(current is SearchResultFragment) {
            (current as? BaseFragment)?.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigation()
    }

    /**
     * Built once when this fragment instance is created, so the url is null if
     * WhiteUrlInfo.searchInfo is null at that moment.
     */
    val searchWebModel = WebRandingModel(url = WhiteUrlInfo.searchInfo?.search_home)

    fun refreshSearchResultFragment(model: SearchModel) {
        // When no result screen is on top, the cast yields null and the refresh is skipped.
        val current = currentNavigationFragmentOrNull()
        (current as? SearchResultFragment)?.refresh(model)
    }

    fun isCurrentSearchResultFragment() = currentNavigationFragmentOrNull() is SearchResultFragment

    override fun changeTabIndex(tabIndex: Int) {
        val current = currentNavigationFragmentOrNull() ?: return

        when(current) {
            is SearchHomeFragment -> {
                (current as? SearchHomeFragment)?.changeTabIndex(tabIndex)
            }
            is SearchResultFragment -> {
                // From a result screen, the index is bundled as a navigation argument, e.g.
                // tabIndex 2 becomes SearchHomeFragmentArgs(2). Any other current fragment ignores
                // the tab change.
                navigation(SearchHomeFragmentArgs(tabIndex).toBundle())
            }
            else -> {}
        }
    }

}
