/*
 * Dispatches a tab deep link from the home nav host, reading the action string from navigator
 * extras cast to TabModel. The air and air-tour actions log a category click and open a common web
 * page from configured URLs. Overseas accommodation switches to tab 0 if needed, then opens the
 * foreign home page. Activity and place reach their home screens either through a home action or
 * by renavigating the host with a start argument. Any other action returns to tab 0.
 */
package kr.solvavik.abouthere.ui.main

import androidx.navigation.Navigator
import kr.solvavik.abouthere.analytics.model.braze.BrazeHome
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.paramsToQuery
import kr.solvavik.abouthere.base.extension.urlAddQuery
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.data.TabModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.ui.home.HomeFragmentArgs
import kr.solvavik.abouthere.ui.home.HomeFragmentDirections
import kr.solvavik.lib.gclog.gcLogD

internal class HandleDeepLinkTabAction(private val extras: Navigator.Extras, private val activity: MainActivity) : (HomeNavFragment) -> Unit {
    override fun invoke(fragment: HomeNavFragment) {
        // This value is captured before any navigation below, so each branch decides based on the
        // screen shown when the link arrived.
        val isHomeFragment = fragment.isCurrentHomeFragment()

        gcLogD("isCurrentHomeFragment", "isHome: $isHomeFragment", "action: ${(extras as TabModel).action}")

        // An unknown action string falls through to the else branch.
        when ((extras as TabModel).action) {

            // 항공 홈
            "airLine" -> {
                // apply scopes categoryId to the constant. Every category branch logs the same
                // click to both the Amplitude-side Home event and the Braze event.
                CategoryConst.AIRLINE.apply {
                    val label = CategoryInfo.getLabelOrNull(categoryId)

                    activity.analyticsManager.onClick(Home.ClickCategory(categoryId, label))
                    activity.analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
                }
                // This is a plain let, not ?.let, so the lambda runs even when webviewInfo or
                // air_home is null, and url can then be null.
                WhiteUrlInfo.webviewInfo?.air_home.let { url ->
                    GCWebNavigation.startCommonWebPage(
                        activity, WebRandingModel(
                            title = WebviewTitleUiData(null),
                            url =
                            if ((extras as TabModel).params.isNullOrBlank()) {
                                url
                            } else {
                                // The safe call keeps a null base URL null instead of appending to
                                // it.
                                url?.urlAddQuery((extras as TabModel).params.paramsToQuery())
                            }
                        )
                    )
                }

            }

            // 에어텔 홈
            "airTour" -> {
                CategoryConst.AIRTOUR.apply {
                    val label = CategoryInfo.getLabelOrNull(categoryId)

                    activity.analyticsManager.onClick(Home.ClickCategory(categoryId, label))
                    activity.analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
                }
                WhiteUrlInfo.webviewInfo?.air_tour_home.let { url ->
                    GCWebNavigation.startCommonWebPage(
                        activity, WebRandingModel(
                            title = WebviewTitleUiData(null),
                            url = url
                        )
                    )
                }
            }

            // 해외숙소 홈
            "overseasAccommodation" -> {

                gcLogD("oversea_home url: ${WhiteUrlInfo.webviewInfo?.oversea_home}")
                // Returns to tab 0 when another screen is on top or the pager is on a different
                // page, before the foreign web page opens.
                if (!isHomeFragment || activity.binding.vpHome.currentItem != 0) {
                    activity.navigateTo(0)
                }

                CategoryConst.OVERSEAS.apply {
                    val label = CategoryInfo.getLabelOrNull(categoryId)

                    activity.analyticsManager.onClick(Home.ClickCategory(categoryId, label))
                    activity.analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
                }
                GCWebNavigation.startForeignHomePage(
                    activity,
                )
            }

            // 액티비티 홈
            "activity" -> {

                CategoryConst.ACTIVITY.apply {
                    val label = CategoryInfo.getLabelOrNull(categoryId)

                    activity.analyticsManager.onClick(Home.ClickCategory(categoryId, label))
                    activity.analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
                }
                // On the home screen a direct action exists. Elsewhere, tab 0 is selected if
                // needed, and the host is renavigated with the ticket_home start argument.
                if(isHomeFragment){
                    activity.navigateTo(0, HomeFragmentDirections.actionHomeToTicketHome())
                } else {
                    if (activity.binding.vpHome.currentItem != 0){
                        activity.navigateTo(0)
                    }
                    fragment.navigation(HomeFragmentArgs("ticket_home").toBundle())
                }
            }

            // 공간대여 홈
            "place" -> {

                CategoryConst.SPACERENTAL.apply {
                    val label = CategoryInfo.getLabelOrNull(categoryId)

                    activity.analyticsManager.onClick(Home.ClickCategory(categoryId, label))
                    activity.analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
                }
                // Follows the same pattern as the activity branch, with place_home as the start
                // argument.
                if(isHomeFragment){
                    activity.navigateTo(0, HomeFragmentDirections.actionHomeToSpaceHome())
                } else {
                    if (activity.binding.vpHome.currentItem != 0){
                        activity.navigateTo(0)
                    }
                    fragment.navigation(HomeFragmentArgs("place_home").toBundle())
                }
            }

            else -> {
                // Off the home screen, the host is also renavigated with no arguments after
                // switching to tab 0.
                if(isHomeFragment) activity.navigateTo(0)
                else {
                    activity.navigateTo(0)
                    fragment.navigation()
                }

            }
        }
    }
}
