/*
 * Supplies one ready-made composable lambda that draws MotelCategoryHomeScreen with a fixed
 * UiState. The state has the title "모텔" and six fake category-home items, so the screen can be
 * shown without live data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeCategoryHomeBannerUiDaa
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeCategoryHomeRecommendPlaceUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeRecommendPlaceTitleUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeRegionUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeSectionHeaderUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.fakeShortCutUiData

/**
 * 모텔 카테고리 홈 Screen Composable Singletons
 */
@Suppress("ClassName")
object ComposableSingletons {

    object MotelCategoryHomeScreenKt {

        /**
         * The lambda is created once, when the nested object is first used, and the same instance
         * is reused after that. Only uiState is passed, so the call depends on any other screen
         * parameters having defaults. The items go into the list in the order written here, from
         * fakeCategoryHomeBannerUiDaa to fakeRegionUiData.
         */
        internal val lambda1 : @Composable () -> Unit = {
            MotelCategoryHomeScreen(
                uiState = MotelCategoryHomeContract.UiState(
                    title = "모텔",
                    categoryHomeUiDataList = persistentListOf(
                        fakeCategoryHomeBannerUiDaa,
                        fakeRecommendPlaceTitleUiData,
                        fakeCategoryHomeRecommendPlaceUiData,
                        fakeSectionHeaderUiData,
                        fakeShortCutUiData,
                        fakeRegionUiData
                    )
                ),
            )
        }
    }

}
