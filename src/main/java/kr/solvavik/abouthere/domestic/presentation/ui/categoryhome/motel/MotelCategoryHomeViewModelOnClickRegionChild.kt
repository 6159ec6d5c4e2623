/*
 * Handles a tap on a child region of the motel category home and picks one of two outcomes. A
 * child with no scheme and no API to call, but flagged as recommended, opens the recommended list
 * through an effect that carries a category model built from both regions and the current
 * schedule. Any other child is first saved as a recent area for this category through the use
 * case. A generated area-list scheme, holding the schedule dates, the location and both regions,
 * is then posted as an effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import java.util.Locale

import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.v2.generateAreaCategoryListScheme
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData

internal suspend fun MotelCategoryHomeViewModel.onClickRegionChild(
    regionChildUiData: RegionUiData.RegionChildUiData,
    regionParentUiData: RegionUiData.RegionParentUiData
) {
    // 추천 검색 ?
    regionChildUiData
        .takeIf {
            // All three checks must hold, so a recommended child that has a scheme or an API value
            // falls through to the recent-area path.
            it.scheme.isNullOrBlank() && it.calledApi.isNullOrBlank() && it.recommendFlag == RegionUiData.RegionChildUiData.RecommendFlag.Y
        }
        ?.let { _regionChildUiData ->
            CategoryModel(
                categoryId,
                CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(
                    Locale.getDefault()
                ),
                _regionChildUiData.id,
                regionParentUiData.id,
                regionParentUiData.name,
                _regionChildUiData.name,
                null,
                _regionChildUiData.name
            ).apply {
                sendEffect(
                    MotelCategoryHomeContract.UiEffect.OpenRecommendPLP(this, schedule)
                )
            }
            // Leaves the whole function, so a recommended tap is never saved as a recent area.
            return
        }

    // 최근 검색어 저장
    DomesticCategoryRecentAreaDto(
        categoryId,
        regionChildUiData.id,
        regionChildUiData.name,
        "area",
        null,
        CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
        regionChildUiData.name,
        schedule.startDate(),
        schedule.endDate(),
        location.latitude,
        location.longitude,
        "N",
        regionChildUiData.name,
        regionChildUiData.id,
        null,
        null,
        null,
        null,
        null,
        null,
        oversea = null
    ).let { data ->
        recentAreaUseCase.putDomesticCategoryRecentAreaWithLimitSize(data, categoryId)
    }

    generateAreaCategoryListScheme(
        regionChildUiData.name,
        CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
        "$categoryId",
        location.latitude,
        location.longitude,
        schedule.startDate(),
        schedule.endDate(),
        "${regionChildUiData.id}",
        regionChildUiData.name,
        "${regionParentUiData.id}",
        regionParentUiData.name
    ).let { scheme ->
        postEffect(MotelCategoryHomeContract.UiEffect.SendScheme(scheme = scheme))
    }
}
