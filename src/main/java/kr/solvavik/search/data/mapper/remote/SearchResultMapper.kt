package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.model.external.response.convertSearchGtmData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent

object SearchResultMapper {

    // 장소 아이템
    private fun SellerCardsResponse.Item.mapPlaceItem(
        isRecommendItem: Boolean = false,
        isEmptyRecommendItem: Boolean = false,
        autoCompleteItem: SellerCardsResponse.Item? = null,
        wishList: List<WishEntity> = emptyList(),
        key: String,
    ): SearchSellerCardDto.Place.YDS {

        // Zzim is true only when some wish entry matches both the place id and its category; a
        // missing place or meta gives false.
        val isZzim = this.place?.meta?.let { meta -> wishList.find { it.placeId == meta.id && it.category == meta.category} != null} == true

        val item = SearchSellerCardDto.Place.YDS(
            key = key,
            isRecommendItem = isRecommendItem,
            isEmptyRecommendItem = isEmptyRecommendItem,
            autoCompleteItem = autoCompleteItem,
            isZzim = isZzim,
            item = this.place,
        )

        // 리포트 데이터의 찜 여부는 id만 비교
        item.reportData = gson.toJson(
            this.place?.convertReportData(wishList.any { it.placeId == this.place?.meta?.id })
        )

        // Both GTM payloads are built from the same place with different triggers, YL_AS_4 here
        // and YL_AS_3 for the click event; both are null when place is null.
        item.gtmEvent = this.place?.convertSearchGtmData(TagTrigger.YL_AS_4)
        item.clickGtmEvent = this.place?.convertSearchGtmData(TagTrigger.YL_AS_3)

        return item
    }

    // 자동완성
    private fun SellerCardsResponse.Item?.mapPlaceAutoCompleteItem(
        isAutoCompleteItem: Boolean = false,
        wishList: List<WishEntity> = emptyList(),
        key: String,
    ): SearchSellerCardDto.Place.YDS {

        // The receiver may be null, so the DTO can carry a null item and null auto-complete item.
        // No zzim flag is passed here; only the report data below reflects the wish list, matched
        // by id alone.
        val item = SearchSellerCardDto.Place.YDS(
            key = key,
            isAutoCompleteItem = isAutoCompleteItem,
            autoCompleteItem = this,
            item = this?.place,
        )

        // Reads the place back through the DTO's autoCompleteItem, which is the receiver set just
        // above; if it is null, Gson is given null.
        item.reportData = gson.toJson(
            item.autoCompleteItem?.place?.convertReportData(wishList.any { it.placeId == item.autoCompleteItem?.place?.meta?.id })
        )

        item.gtmEvent = item.autoCompleteItem?.place?.convertSearchGtmData(TagTrigger.YL_AS_4)
        item.clickGtmEvent = item.autoCompleteItem?.place?.convertSearchGtmData(TagTrigger.YL_AS_3)

        return item
    }

    /**
     * Each call maps one page. Counters in onSearchResultPagingEvent carry across pages, so
     * carousel positions and keys keep counting from earlier pages. Returns an empty list only
     * when nothing maps, no typo module exists and no footer is added.
     */
    fun SellerCardsResponse.toDomain(
        hackle134: String,
        isFirstPage: Boolean,
        isLastPage:Boolean,
        wishList: List<WishEntity> = emptyList(),
        onSearchResultPagingEvent: OnSearchResultPagingEvent,
        keyword: String? = null,
        correctKeyword: String? = "",
        sigungu: String? = null,
    ): List<SearchSellerCardDto> {
        // A null category becomes 0 for keys and the empty modules; mapItem and the D-variant
        // check further down read the raw, possibly null, value instead.
        val categoryId = onSearchResultPagingEvent.categoryId ?: 0
        // True whenever the response carries an empty payload, even if items are also present.
        val isEmpty = empty != null

        return mutableListOf<SearchSellerCardDto>().apply {
            // On the first page, when items exist and an empty payload is present, a ListEmpty and
            // then an EmptyRecommendGroup are placed before any items. The items that follow are
            // mapped with isEmptyRecommendItem set.
            if (isFirstPage && !this@toDomain.items.isNullOrEmpty() && isEmpty) {
                createListEmpty(categoryId, onSearchResultPagingEvent)?.let {
                    add(it)
                    onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                }
                createEmptyRecommendGroup(categoryId, keyword, onSearchResultPagingEvent).let {
                    add(it)
                    onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                }
            }
            // mapItem returns null for unknown types; those items add nothing and move no counter.
            this@toDomain.items?.forEach { item ->
                item.mapItem(
                    correctKeyword = correctKeyword,
                    autoCompleteItem = this@toDomain.autoCompleteItem,
                    wishList = wishList,
                    isNotNullEmpty = isEmpty,
                    onSearchResultPagingEvent = onSearchResultPagingEvent,
                )?.let {
                    add(it)
                    onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                    // Only Place modules advance the seller-card/carousel count, and only motel
                    // places advance the motel count that the D-variant carousel check reads.
                    if(it is SearchSellerCardDto.Place) {
                        onSearchResultPagingEvent.sellerCardAndCarouselCountIncrement.invoke()
                        // 모텔 개수
                        if(item.place?.meta?.category == CategoryConst.MOTEL.categoryId) {
                            onSearchResultPagingEvent.motelCountIncrement.invoke()
                        }
                    }
                }

                // Each entry pairs a carousel item with a flag; the D branch only picks entries
                // whose flag is false.
                val getCarouselItems = onSearchResultPagingEvent.getCarouselItems()

                // D안이고 카테고리 id가 0일 때 캐러셀삽입
                if(hackle134 == "D" && onSearchResultPagingEvent.categoryId == 0) {

                    val motelCount: Int = onSearchResultPagingEvent.getMotelCount()

                    // A null exposureIndex counts as -1. Example: exposureIndex 2 is picked once
                    // motelCount reaches 3, right after the third motel. onAddedCarousel then
                    // receives that carousel item.
                    getCarouselItems?.firstOrNull { (it.first.exposureIndex ?: -1) + 1 == motelCount && !it.second }
                        ?.let { carouselPair ->
                            carouselPair.first.mapItem(
                                correctKeyword = correctKeyword,
                                wishList = emptyList(),
                                isNotNullEmpty = false,
                                onSearchResultPagingEvent = onSearchResultPagingEvent
                            )?.let {
                                add(it)
                                onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                                onSearchResultPagingEvent.sellerCardAndCarouselCountIncrement.invoke()
                                onSearchResultPagingEvent.onAddedCarousel.invoke(carouselPair.first)
                            }
                        }

                    // Acts as continue for this item, so in the D variant the non-A carousel check
                    // below is never reached.
                    return@forEach
                }

                // A안이 아닐 때 캐러셀삽입
                if(hackle134 != "A") {

                    // Example: with a count of 5 after this item, a carousel whose exposureIndex
                    // is 5 is inserted next. The count then goes to 6, so the same carousel cannot
                    // match again.
                    val count = onSearchResultPagingEvent.getSellerCardAndCarouselCount()

                    getCarouselItems?.firstOrNull { (it.first.exposureIndex ?: -1) == count }?.first
                        ?.mapItem(
                            correctKeyword = correctKeyword,
                            wishList = emptyList(),
                            isNotNullEmpty = false,
                            onSearchResultPagingEvent = onSearchResultPagingEvent
                        )?.let {
                            add(it)
                            onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                            onSearchResultPagingEvent.sellerCardAndCarouselCountIncrement.invoke()
                        }
                }

            }
            // Runs after all items are mapped. The auto-complete place goes in at index 1 and its
            // recommend group at 2, but only if some item is a Place. The typo module added next
            // at index 0 shifts both down by one.
            if(onSearchResultPagingEvent.isAutoCompleteBuildingSearch && isFirstPage && this@toDomain.autoCompleteItem != null) {
                if(!this@toDomain.items.isNullOrEmpty()) {
                    add(1, this@toDomain.createPlace(categoryId, wishList, onSearchResultPagingEvent))
                    onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                    this@toDomain.items?.firstOrNull { it.type == SellerCardsResponse.Item.Type.Place }?.let {
                        add(2, createAutoCompleteRecommendGroup(categoryId, keyword, sigungu, onSearchResultPagingEvent))
                        onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
                    }
                }
            }
            this@toDomain.createTypingMistakeModule(categoryId, onSearchResultPagingEvent)?.let {
                add(0, it)
                onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
            }
            // Reports an empty view only on the first page with nothing added. The typo module is
            // already in the list at this point, so a typo suppresses it. The ListEmpty module is
            // passed along, or null when there is no empty payload.
            onSearchResultPagingEvent.showEmptyView.invoke(this.isEmpty() && isFirstPage, this@toDomain.createListEmpty(categoryId, onSearchResultPagingEvent))

            // The footer is added last, only on the last page and only when something was added.
            if(isLastPage && this.isNotEmpty()) {
                add(createFooter(categoryId,onSearchResultPagingEvent))
                onSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
            }
        }
    }

    /**
     * The key uses the module count before this footer's increment.
     */
    private fun createFooter(tabCategoryId: Int, onSearchResultPagingEvent: OnSearchResultPagingEvent) = SearchSellerCardDto.Footer(
        key = "Footer_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
        isWhiteBackground = true,
    )

    /**
     * The title is the string resource with one leading space; a null keyword becomes an empty
     * string.
     */
    private fun createEmptyRecommendGroup(
        tabCategoryId: Int,
        fromKeyword: String?,
        onSearchResultPagingEvent: OnSearchResultPagingEvent,
    ) = SearchSellerCardDto.EmptyRecommendGroup(
        key = "EmptyRecommendGroup_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
        title = " ${ResourceContext.getString(R.string.search_result_empty_recommend_group_bar_title)}",
        keyword = fromKeyword ?: ""
    )

    /**
     * With a sigungu, the sigungu title format is used; without one, the hotel title format is
     * filled with the keyword, or with an empty string.
     */
    private fun createAutoCompleteRecommendGroup(
        tabCategoryId: Int,
        fromKeyword: String?,
        sigungu: String?,
        onSearchResultPagingEvent: OnSearchResultPagingEvent,
    ) = SearchSellerCardDto.AutoCompleteRecommendGroup(
        key = "AutoCompleteRecommendGroup_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
        title = if(sigungu != null) ResourceContext.getString(R.string.search_result_recommend_group_bar_title_sigungu, sigungu)
        else ResourceContext.getString(R.string.search_result_recommend_group_bar_title_hotel, fromKeyword ?: ""),
    )

    /**
     * The key is built only from the tab and selected card index, so repeated calls for the same
     * card share a key. Items without a place are dropped, and null items give null carousel
     * items.
     */
    fun getRecommendationCarousel(
        sellerCardsResponse: SellerCardsResponse,
        tabCategoryId: Int,
        selectedSellerCardIndex: Int
    ) = SearchSellerCardDto.RecommendationCarouselModule(
        key = "getRecommendationCarousel_${tabCategoryId}_${selectedSellerCardIndex}",
        carouselItems = sellerCardsResponse.items?.mapNotNull { it.place }
    )

    // 검색결과 없음
    private fun SellerCardsResponse.createListEmpty(tabCategoryId: Int, onSearchResultPagingEvent: OnSearchResultPagingEvent) = empty?.let {
        // Returns null when the response has no empty payload, so callers add nothing.
        SearchSellerCardDto.ListEmpty(
            key = "ListEmpty_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
            empty = it
        )
    }

    // 오타 키워드
    private fun SellerCardsResponse.createTypingMistakeModule(tabCategoryId: Int, onSearchResultPagingEvent: OnSearchResultPagingEvent) = typo?.let {
        // Returns null when there is no typo, which leaves the list without a typo module.
        SearchSellerCardDto.TypingMistakeModule(
            key = "TypingMistakeModule_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
            modifyKeyword = it.correctKeyword,
            inputKeyword = it.keyword
        )
    }


    // api response 아이템별 생성
    private fun SellerCardsResponse.Item.mapItem(
        correctKeyword: String?,
        autoCompleteItem: SellerCardsResponse.Item? = null,
        wishList: List<WishEntity>,
        isNotNullEmpty: Boolean,
        onSearchResultPagingEvent: OnSearchResultPagingEvent
    ) : SearchSellerCardDto? {
        // Kept nullable here, so keys can contain "null" when the paging event has no category.
        val categoryId = onSearchResultPagingEvent.categoryId
        // Read once before the when, so each key uses the count before the caller increments it.
        val moduleCount: Int = onSearchResultPagingEvent.getModuleIndexCount()
        // Any type not listed falls to null.
        return when (type) {
            // Defaults to a "5:2" ratio when the response gives none. isAuto is false, and it gets
            // gtm event HL_AS_21.
            SellerCardsResponse.Item.Type.EventBanner -> {
                SearchSellerCardDto.Banners(
                    key = "EventBanner_${categoryId}_${moduleCount}",
                    banners = banners,
                    ratio = imageRatio ?: "5:2",
                    isAuto = false
                ).apply {
                    gtmEvent = HL_AS.HL_AS_21()
                    onSearchResultPagingEvent.onAddedEventBanners.invoke()
                }
            }
            // Same shape as EventBanner but with a "5:1" default ratio, isAuto true and HL_AS_16.
            // Both banner kinds fire onAddedEventBanners.
            SellerCardsResponse.Item.Type.TopEventBanner -> {
                SearchSellerCardDto.Banners(
                    key = "TopEventBanner_${categoryId}_${moduleCount}",
                    banners = banners,
                    ratio = imageRatio ?: "5:1",
                    isAuto = true
                ).apply {
                    gtmEvent = HL_AS.HL_AS_16()
                    onSearchResultPagingEvent.onAddedEventBanners.invoke()
                }
            }
            SellerCardsResponse.Item.Type.Banner -> {
                SearchSellerCardDto.Banner(
                    key = "Banner_${categoryId}_${moduleCount}",
                    banner = banner
                ).apply {
                    onSearchResultPagingEvent.onAddedBanner.invoke()
                }
            }
            SellerCardsResponse.Item.Type.Group -> {
                SearchSellerCardDto.Group(
                    key = "Group_${categoryId}_${moduleCount}",
                    item = group,
                    isTopBackground = false,
                    isSort = true,
                    isBackgroundPrimary = true
                )
            }
            // The place key is id_index_category with no module count. isRecommendItem is true
            // whenever an auto-complete item exists on the response.
            SellerCardsResponse.Item.Type.Place -> {
                mapPlaceItem(
                    isRecommendItem = autoCompleteItem != null,
                    isEmptyRecommendItem = isNotNullEmpty,
                    autoCompleteItem = autoCompleteItem,
                    key = "${place?.meta?.id}_${place?.index}_${categoryId}",
                    wishList = wishList,
                ).apply {
                    // Records the latest place index, using 0 when the place or its index is
                    // missing.
                    onSearchResultPagingEvent.updateLastPlaceIndex.invoke(this.item?.index ?: 0)
                }
            }
            // The carousel keeps its exposureIndex. The group title keyword falls back to an empty
            // string when correctKeyword is null.
            SellerCardsResponse.Item.Type.Carousel -> {
                SearchSellerCardDto.CarouselModule(
                    key = "CarouselModule_${categoryId}_${moduleCount}",
                    exposureIndex = this.exposureIndex,
                    groupTitle = this.groupTitle,
                    groupTitleKeyword = correctKeyword ?: "",
                    carouselItems = carousels,
                )
            }
            else -> null
        }
    }

    /**
     * Wraps the response's auto-complete item, which may be null, as a Place module. Unlike
     * regular places, its key adds the current module count.
     */
    private fun SellerCardsResponse.createPlace(
        tabCategoryId: Int,
        wishList: List<WishEntity>,
        onSearchResultPagingEvent: OnSearchResultPagingEvent
    ): SearchSellerCardDto.Place = autoCompleteItem.mapPlaceAutoCompleteItem(
        isAutoCompleteItem = true,
        wishList = wishList,
        key = "${autoCompleteItem?.place?.meta?.id}_${autoCompleteItem?.place?.index}_${tabCategoryId}_${onSearchResultPagingEvent.getModuleIndexCount()}",
    ).apply {
        // Also advances the last place index, so it reflects this inserted place when it is added
        // after the page's items.
        onSearchResultPagingEvent.updateLastPlaceIndex.invoke(this.item?.index ?: 0)
    }

}
