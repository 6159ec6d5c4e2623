/*
 * Routes a category deep link from the home nav host to tab index 0. It picks the navigation
 * action from the fragment the host currently shows. From a category screen it opens the result
 * screen, and from any other screen it opens the category list. Both routes carry the given
 * CategoryUiData.
 */
package kr.solvavik.abouthere.ui.main

import androidx.webkit.WebViewCompat
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.ui.category.CategoryFragment
import kr.solvavik.abouthere.ui.category.CategoryFragmentDirections
import kr.solvavik.abouthere.ui.home.HomeFragmentDirections

internal class HandleDeepLinkCategoryAction(private val activity: MainActivity, private val categoryUiData: CategoryUiData) : (HomeNavFragment) -> Unit {
    override fun invoke(fragment: HomeNavFragment) {
        // apply makes the current fragment the receiver, and that fragment may be null. A null
        // receiver fails the is-check, so it takes the else branch.
        fragment.currentNavigationFragmentOrNull().apply {
            if(this is CategoryFragment) {
                /**
                 * WebView 패키지가 없으면 이동하지 않음
                 */
                if (WebViewCompat.getCurrentWebViewPackage(this@HandleDeepLinkCategoryAction.activity) == null) {
                    return
                }

                this@HandleDeepLinkCategoryAction.activity.navigateTo(
                    0,
                    CategoryFragmentDirections
                        .actionCategoryHomeToResult(categoryUiData)
                )
            } else {
                activity.navigateTo(
                    0,
                    HomeFragmentDirections
                        .actionHomeToCategoryList(categoryUiData)
                )
            }
        }
    }
}
