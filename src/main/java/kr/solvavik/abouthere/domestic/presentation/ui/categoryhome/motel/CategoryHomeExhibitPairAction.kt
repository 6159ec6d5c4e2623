/*
 * Handles a loaded pair of category-home exhibit info and exhibit list by copying optional info
 * values into the view model and then posting UI events. The list is mapped to UI data on
 * Dispatchers.Default, and the resulting event is posted after that work returns. The info's
 * shouldModuleUpdate flag selects between a single module update and a full screen rebuild. A full
 * rebuild also updates the GTM screen property from the rebuilt items.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.presentation.mapper.exhibit.CategoryHomeExhibitMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

@Suppress("DuplicatedCode")
internal class CategoryHomeExhibitPairAction(
    private val viewModel: MotelCategoryHomeViewModel
) {
    suspend operator fun invoke(pair: Pair<CategoryHomeExhibitInfoDto, List<CategoryHomeExhibitDto>>) {
        // When hackle is non-null, it is stored on the view model and also starts the category
        // search flow; a null value leaves both unchanged.
        pair.first.hackle?.run {
            viewModel.hackle = this
            viewModel.initCategorySearchFlow(hackle = this)
        }

        // A null recommendPlaceLandingValue keeps the view model's previous landingUrl.
        pair.first.recommendPlaceLandingValue?.run {
            viewModel.landingUrl = this
        }

        // A module update only posts the first mapped module; otherwise the whole screen data is rebuilt
        if (pair.first.shouldModuleUpdate) {
            // The variable lastModule holds the first mapped element; an empty mapping gives null.
            val lastModule = withContext(Dispatchers.Default) {
                viewModel.mapCategoryHomeExhibits(pair).firstOrNull()
            }

            // When the mapping is empty, no event is posted.
            if (lastModule != null) {
                viewModel.postEvent(
                    MotelCategoryHomeContract.UiEvent.UpdateCategoryHomeExhibitModule(
                        lastModule
                    )
                )
            }
        } else {
            val itemList = withContext(Dispatchers.Default) {
                // The current parent and child selected positions are passed in, and each tag and
                // position logged by the mapper goes to gtmLogEvent.
                CategoryHomeExhibitMapper.toPresentation(
                    pair.second,
                    { tag, position -> viewModel.gtmLogEvent(tag, position) },
                    viewModel.selectedParentPosition,
                    viewModel.selectedChildPosition,
                )
            }

            viewModel.postEvent(
                MotelCategoryHomeContract.UiEvent.InitCategoryHomeUiData(
                    pair.first.hackle,
                    itemList
                )
            )

            // Only the first shortcut item sets a screen property. If a recommend-title item is
            // also present, a second call follows, shortcut first.
            itemList.filterIsInstance<CategoryHomeExhibitUiData.ShortcutUiData>().firstOrNull()
                ?.run {
                    viewModel.changeGTMScreenProperty(ShortcutAroundMeScreenProperty(this))
                }

            itemList.filterIsInstance<CategoryHomeExhibitUiData.RecommendPlaceTitleUiData>()
                .firstOrNull()?.run {
                    viewModel.changeGTMScreenProperty(RecommendPlaceTitleScreenProperty(this))
                }
        }
    }


}
