/*
 * Turns the category home's list of exhibit DTOs into an immutable list of UI items, one per DTO
 * and in the same order. Each DTO subtype is matched to its UI type, and the DTO's position is
 * built into a string key such as "Banner3". Recommended-place sections go through
 * getRecommendPlaceUiData, which calls the second toPresentation to build seller cards on
 * Dispatchers.Default. After each item is built, the caller's logEvent callback is attached to its
 * appear state.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.exhibit

import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.yds.extension.htmlToAnnotatedString
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.BannerAreaUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RecommendPlaceTitleUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RecommendPlaceUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RegionListUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.SearchBarUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.SectionHeaderUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.ShortcutUiData

internal object CategoryHomeExhibitMapper {
    suspend fun toPresentation(
        dtoList: List<CategoryHomeExhibitDto>,
        logEvent: (TagCode?, Int?) -> Unit,
        parentRegionSelectedPosition: Int?,
        childRegionSelectedPosition: Int?
    ): ImmutableList<CategoryHomeExhibitUiData> {

        // The index counts every DTO in dtoList, not just those of one kind, so a banner that is
        // the second DTO gets the key "Banner1".
        val list = dtoList.mapIndexed { index, exhibit ->

            val uiData = when (exhibit) {
                is CategoryHomeExhibitDto.CategoryHomeExhibitAreaDto -> {
                    RegionListUiData(
                        key = AnyValue("RegionList$index"),
                        uiData = with(AreaMapper) {
                            // Both selected positions are handed to AreaMapper as they are,
                            // including null.
                            exhibit.areaList.toPresentation(
                                parentRegionSelectedPosition = parentRegionSelectedPosition,
                                childRegionSelectedPosition = childRegionSelectedPosition
                            )
                        },
                    )
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitBannerDto -> {
                    BannerAreaUiData(
                        key = AnyValue("Banner$index"),
                        banners = with(BannerMapper) { exhibit.bannerDtoList.toPresentation() },
                        imageRatio = exhibit.imageRatio
                    )
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceDto -> {
                    // This call suspends, which is why the outer toPresentation must be a suspend
                    // function.
                    getRecommendPlaceUiData(index, exhibit)
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitSearchbarDto -> {
                    SearchBarUiData(
                        key = AnyValue("SearchBar$index"),
                        title = exhibit.title
                    )
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitSectionHeaderDto -> {
                    SectionHeaderUiData(
                        key = AnyValue("SectionHeader$index"),
                        title = if(exhibit.isHtml) exhibit.title.htmlToAnnotatedString() else AnnotatedString(exhibit.title),
                    )
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitShortcutDto -> {
                    ShortcutUiData(
                        key = AnyValue("Shortcut$index"),
                        aroundMe = exhibit.aroundMe
                    )
                }
                is CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceTitleDto -> {
                    RecommendPlaceTitleUiData(
                        key = AnyValue("RecommendPlaceTitle$index"),
                        locationText = exhibit.locationText,
                        title = exhibit.title
                    )
                }
            }

            // The callback is set by changing the item after it is built, and this happens for
            // every kind, including a recommend-place section still loading.
            uiData.appear.logEvent = logEvent
            return@mapIndexed uiData
        }

        // The mapped list is copied into a persistent list so the returned list cannot be changed.
        return list.toPersistentList()
    }

    // 국내 추천숙소
    suspend fun toPresentation(
        dto: RecommendPlaceDto
    ): ImmutableList<RecommendPlaceSellerCardUiData>? = withContext(Dispatchers.Default) {
        // When placeList is null the whole result is null, not an empty list. An empty placeList
        // gives an empty list.
        val placeList = dto.placeList

        // The key joins the index and the place's meta id with no separator, so index 2 with id
        // 123 gives "Place2123". A null meta gives "Place2null".
        placeList?.mapIndexed { index, place ->
            RecommendPlaceSellerCardUiData(
                key = AnyValue("Place$index${place.meta?.id}"),
                uiData = RecommendPlaceMapper.toPresentation(place)
            ).also { data ->
                data.clickTagCode = RecommendPlaceMapper.createGTMTagCode(place, index, TagTrigger.HH_AS_30)
                // The click code and the appear code come from the same place and index and differ
                // only in trigger: HH_AS_30 for click and HH_AS_31 for appear.
                data.appear.gtmEvent = RecommendPlaceMapper.createGTMTagCode(place, index, TagTrigger.HH_AS_31)
            }
        }?.toPersistentList()
    }

    /**
     * index is the exhibit's position in the outer list and is used only to build the
     * "RecommendPlace" key.
     */
    suspend fun getRecommendPlaceUiData(
        index: Int,
        exhibit: CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceDto
    ): RecommendPlaceUiData {

        // With no recommendPlaceDto the section is still emitted, loading, with an empty viewTabId
        // and no tabs or cards; when the dto is present it is not loading.
        val recommendPlaceDto = exhibit.recommendPlaceDto
            ?: return RecommendPlaceUiData(
                key = AnyValue("RecommendPlace$index"),
                isLoading = true,
                viewTabId = ""
            )

        // The tab list and the seller cards come from the same DTO. sellerCardList can still be
        // null here when the DTO's placeList is null.
        return RecommendPlaceUiData(
            key = AnyValue("RecommendPlace$index"),
            isLoading = false,
            viewTabId = recommendPlaceDto.viewTabId,
            tabList = RecommendPlaceMapper.toPresentation(recommendPlaceDto.tabInfoList),
            sellerCardList = toPresentation(recommendPlaceDto)
        )
    }
}
