/*
 * Runs after a category deep link has been handled and opens a category screen on tab index 0. It
 * first casts the navigator extras to CategoryModel. A motel category that is not flagged to roll
 * back to a web view goes to the native motel home. Any other category opens the category screen
 * with a landing URL. That URL is built from the exhibition category base and the category id.
 * When the view model holds a calendar schedule, check-in and check-out dates are added as a
 * query.
 */
package kr.solvavik.abouthere.ui.main

import androidx.navigation.Navigator
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.ui.home.HomeFragmentDirections

internal class HandleDeepLinkCategoryRoutine(
    private val extras: Navigator.Extras,
    private val activity: MainActivity
) : suspend () -> Unit {

    //Deep Link 처리 후 루틴
    override suspend fun invoke() {
        (extras as CategoryModel).apply {

            if (category == CategoryConst.MOTEL.categoryId && !rollBackToWebView){
                activity.navigateTo(0, HomeFragmentDirections.actionNavigationHomeToMotelCategoryHomeFragment())
            } else {
                val pageUrl = activity.viewModel.getCalendar()?.let {
                    it.schedule?.let {
                        val checkInStr =
                            DateUtils.YYYY_MM_DD_HYPHEN.print(it.start.timeInMillis)
                        val checkOutStr =
                            DateUtils.YYYY_MM_DD_HYPHEN.print(
                                it.end?.timeInMillis ?: getNextDay(it.start).timeInMillis
                            )

                        "${WhiteUrlInfo.exhibitionInfo?.exhibition_category}/${category}?check_in=${checkInStr}&check_out=${checkOutStr}"
                    }
                } ?: "${WhiteUrlInfo.exhibitionInfo?.exhibition_category}/${category}"

                activity.navigateTo(
                    0,
                    HomeFragmentDirections.actionHomeToCategory(
                        category,
                        extraRandingData = WebRandingModel(
                            url = pageUrl
                        )
                    )
                )
            }
        }
    }
}
