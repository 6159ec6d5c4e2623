/*
 * Turns one page of seller card response into the rows a building list view model shows, and
 * updates that view model's paging, counters and events along the way. The view model is both
 * input and output: invoke reads its page, category, like values and counters, then writes its
 * page count, response, empty flag, banner flags, last place index and finally its list. Response
 * items are mapped to rows first. On the first page a recommendation row is then inserted, and for
 * an autocomplete building search the chosen place and a recommendation group bar are inserted
 * too. A footer is appended after the last page, and once the list is published the load callback,
 * the one-time load event, the post-add flow and the search page log run in that order.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertCategoryGtmData
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.model.external.response.convertSearchGtmData
import kr.solvavik.abouthere.base.model.external.response.convertYDSUiData
import kr.solvavik.abouthere.base.model.external.response.isYds
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * Made per page request: isFirstPageCall gates the inserted rows, setLoaded receives the raw
 * response after the list is published, and wishEntities only marks places as wished in their
 * report data.
 */
class NextProductsResponseHandler(
    private val viewModel: BaseBuildingListViewModel,
    private val isFirstPageCall: Boolean,
    private val setLoaded: ((SellerCardsResponse) -> Unit)?,
    private val wishEntities : List<WishEntity>
) {
    /**
     * Should run once per page response, in page order, since it advances the view model's page
     * counter and the rows it publishes depend on that counter.
     */
    suspend operator fun invoke(response: SellerCardsResponse) {
        gcLogD("sellercardResponse: $response")

        // The counter is read before the increment below, so price bounds come only from the
        // response handled while it is 1.
        if (viewModel.pageCount.get() == 1) {
            viewModel.mutableUiFlow.value =
                SingleEvent(
                    BaseBuildingListViewModel.UiFlow.UpdateMinAndMaxPrice(
                        response.meta?.minPrice,
                        response.meta?.maxPrice
                    )
                )
        }

        // Incremented before the footer check, which compares the new value with the total page
        // count.
        viewModel.pageCount.incrementAndGet()
        viewModel.sellerCardResponse = response
        viewModel.mutableEmpty.value = response.empty

        // Both counters accumulate over pages: one per response carrying an autocomplete item,
        // plus the number of Place items in each response.
        if (viewModel.category.isAutoCompleteBuildingSearch) {
            if (response.autoCompleteItem != null) {
                ++viewModel.autoCompleteItemCount
            }
            viewModel.autoCompleteRecommendItemCount = viewModel.autoCompleteRecommendItemCount +
                    (response.items?.filter { it.type == SellerCardsResponse.Item.Type.Place }?.size ?: 0)
        }

        // Each item maps to at most one row; types without a branch become null and are dropped by
        // mapNotNull, while every Place item yields a row.
        var list = response.items?.mapNotNull { item ->
            when (item.type) {
                SellerCardsResponse.Item.Type.Group -> {
                    SellerCardUiData.Group(item.group, isBackgroundPrimary = viewModel.isSearchOrForceYDS())
                }

                SellerCardsResponse.Item.Type.Banner -> {
                    val banner = item.banner
                    viewModel.bannerAdded = true
                    SellerCardUiData.Banner(banner)
                }

                SellerCardsResponse.Item.Type.TopEventBanner -> {
                    // Top banners default to a 5:1 ratio and pass true, plain event banners below
                    // default to 5:2 and pass false; both set the shared event banner flag.
                    val banner = SellerCardUiData.Banners(item.banners, item.imageRatio ?: "5:1", true)
                    viewModel.eventBannerAdded = true

                    val gtmData = HL_AS.HL_AS_16()
                    banner.apply {
                        gtmEvent = gtmData
                    }
                }


                SellerCardsResponse.Item.Type.EventBanner -> {
                    val banner = SellerCardUiData.Banners(item.banners, item.imageRatio ?: "5:2", false)
                    viewModel.eventBannerAdded = true

                    val gtmData = HL_AS.HL_AS_21()
                    banner.apply {
                        gtmEvent = gtmData
                    }
                }

                SellerCardsResponse.Item.Type.Place -> {
                    // YDS places also carry YDS UI data and the response's autocomplete item; both
                    // kinds get the like values written into the place as selectedTaste.
                    val placeUiData = if (item.place?.isYds() == true) {
                        // A category without an id (a keyword search) reads its likes as -1's, as the
                        // view model's other filter reads do.
                        SellerCardUiData.Place.YDS(
                            PaletteSection.PLP, item.place.also { it?.selectedTaste = viewModel.getLikeValues(viewModel.category.categoryId ?: -1) }, autoCompleteItem = response.autoCompleteItem, uiData = item.place?.convertYDSUiData())
                    } else {
                        SellerCardUiData.Place.Normal(PaletteSection.PLP, item.place.also { it?.selectedTaste = viewModel.getLikeValues(viewModel.category.categoryId ?: -1) })
                    }.apply {
                        reportData =
                            gson.toJson(item.place?.let {
                                // A place counts as wished when any local wish entity has the same
                                // place id.
                                val isWished = wishEntities.any { wish ->
                                    item.place?.meta?.id == wish.placeId
                                }
                                it.convertReportData(isWished)
                            })
                        // Pages other than Search and Category leave both GTM events unset.
                        when (viewModel.page) {
                            Page.Search -> {
                                gtmEvent = item.place?.let { data ->
                                    data.convertSearchGtmData(TagTrigger.YL_AS_4)
                                }
                                clickGtmEvent = item.place?.let { data ->
                                    data.convertSearchGtmData(TagTrigger.YL_AS_3)
                                }
                            }
                            Page.Category -> {
                                gtmEvent = item.place?.let { data ->
                                    data.convertCategoryGtmData(TagTrigger.HL_AS_19)
                                }

                                clickGtmEvent = item.place?.let { data ->
                                    data.convertCategoryGtmData(TagTrigger.HL_AS_18)
                                }
                            }
                            else -> {}
                        }
                    }

                    // Overwritten for every Place, so after mapping it holds the last Place's item
                    // index, or 0 when that index is missing.
                    viewModel.lastPlaceIndex = placeUiData.item?.index ?: 0
                    placeUiData
                }


                //위 케이스가 아닌 경우는 null 처리하여 리스트에 추가되지 않도록 합니다.
                else -> null
            }
        }?.map {
            // logEvent is set again before publishing, because rows inserted later
            // (recommendation, autocomplete place, footer) are not part of this mapping.
            it.apply { this.logEvent = viewModel.logEvent }
        }?.toMutableList() ?: mutableListOf()

        val keyword = viewModel.keyword2
        val title = viewModel.title2
        val items = viewModel.items
        val loading = viewModel.loading

        val recommendItem = SellerCardUiData.RecommendationInventories(keyword, title, items, loading)

        if (isFirstPageCall) {
            // groupFirstIdx is -1 when no Default group exists, so the scan then starts at index 0
            // and counts every Place.
            val groupFirstIdx = list.indexOfFirst { it is SellerCardUiData.Group && it.item?.type == SellerCardsResponse.Item.Group.Type.Default }
            val itemSize = list.filterIndexed { index, _ -> index > groupFirstIdx }.filterIsInstance<SellerCardUiData.Place>().size

            if (list.isNotEmpty()) {
                //Group item이 2개일 경우
                if (itemSize > 1) {
                    // The row goes right after the second Place following the group; itemCount
                    // only advances on Place rows because && short-circuits. Example: [Group,
                    // Place, Banner, Place, Place] gives groupFirstIdx 0 and places at 1 and 3, so
                    // the row is inserted at 4.
                    var itemCount = 0
                    // 두 번째 Place 아이템의 위치
                    val findSecondPlaceItem = (groupFirstIdx + 1 until list.size).firstOrNull { index ->
                        list.getOrNull(index) is SellerCardUiData.Place && ++itemCount == 2
                    }
                    findSecondPlaceItem?.let { list.add(it + 1, recommendItem) }
                }
                //Group item이 1개일 경우
                else if (itemSize == 1) {
                    // index is relative to the rows after the group, so the Place sits at
                    // groupFirstIdx + 1 + index and the row goes one past it. Example:
                    // groupFirstIdx 0 and tail [Banner, Place] give index 1, so the row is
                    // inserted at 3.
                    list.filterIndexed { index, _ -> index > groupFirstIdx }.find { it is SellerCardUiData.Place }?.let {
                        val index = list.filterIndexed { index, _ -> index > groupFirstIdx }.indexOfFirst { it is SellerCardUiData.Place }
                        list.add(index + groupFirstIdx + 2, recommendItem)
                    }
                }
            }
        }

        // 자동완성으로 선택한 숙소를 목록 상단에 추가
        if (viewModel.category.isAutoCompleteBuildingSearch) {
            // Added only on the first page and only when the response has items; this place's GTM
            // events always use the search triggers, whatever the page.
            if (isFirstPageCall && response.autoCompleteItem != null) {
                response.items?.let { items ->
                    if (items.isNotEmpty()) {
                        // isAutoCompleteItem and convertYDSUiData(true) mark this row as the
                        // chosen place, and the trailing apply replaces lastPlaceIndex with its
                        // index.
                        val ydsUiData = SellerCardUiData.Place.YDS(
                            PaletteSection.PLP,
                            response.autoCompleteItem?.place?.also { it?.selectedTaste = viewModel.getLikeValues(viewModel.category.categoryId ?: -1) },
                            isAutoCompleteItem = true,
                            autoCompleteItem = response.autoCompleteItem,
                            uiData = response.autoCompleteItem?.place?.convertYDSUiData(true)
                        ).apply {
                            this.reportData =
                                gson.toJson(response.autoCompleteItem?.place?.let {
                                    val isWished = wishEntities.any { wish ->
                                        response.autoCompleteItem?.place?.meta?.id == wish.placeId
                                    }
                                    it.convertReportData(isWished)
                                })
                            this.gtmEvent = response.autoCompleteItem?.place?.let { data ->
                                data.convertSearchGtmData(TagTrigger.YL_AS_4)
                            }
                            this.clickGtmEvent = response.autoCompleteItem?.place?.let { data ->
                                data.convertSearchGtmData(TagTrigger.YL_AS_3)
                            }
                        }.apply { viewModel.lastPlaceIndex = item?.index ?: 0 }

                        // Index 1 puts the place after the first row; the items.isNotEmpty() check
                        // only guards the response items, and the mapped list can be empty if every
                        // item mapped to null, in which case the place goes at index 0.
                        list.add(minOf(1, list.size), ydsUiData)

                        // Uses the sigungu title when the category has a sigungu, otherwise the
                        // hotel title with the keyword, or an empty keyword when that is null.
                        val recommendText = when {
                            viewModel.category.isAutoCompleteBuildingSearch -> viewModel.category.sigungu?.let { ResourceContext.getString(CommonUiR.string.search_result_recommend_group_bar_title_sigungu, it) } ?:  ResourceContext.getString(CommonUiR.string.search_result_recommend_group_bar_title_hotel, viewModel.category.keyword ?: "")
                            else -> null
                        }

                        // The bar goes at index 2, after the first row and the autocomplete place;
                        // a Place item always maps to a row, so the list holds at least two rows
                        // here.
                        response.items?.firstOrNull { it.type == SellerCardsResponse.Item.Type.Place }?.let { item ->
                            list.add(2, SellerCardUiData.RecommendGroup(recommendText))
                        }
                    }
                }
            }
        }

        // The counter was incremented above. Example: with 3 total pages the footer is added when
        // the counter moves from 3 to 4; an empty list never gets one.
        if (viewModel.pageCount.get() > viewModel.getTotalPageCount()) {
            if (list.isNotEmpty()) {
                list.add(SellerCardUiData.Footer(isWhiteBackground = viewModel.isSearchOrForceYDS()))
            }
        }
        // The published value holds only this response's rows.
        viewModel.mutableList.value = list.map {
            it.apply { this.logEvent = viewModel.logEvent }
        }
        // Runs after the list is set, so the callback sees this page's rows already in place.
        setLoaded?.invoke(response)

        if (viewModel.isNeedLoadEvent) {
            // Cleared before emitting so the load event fires once until the flag is set again.
            viewModel.isNeedLoadEvent = false
            viewModel.mutableUiFlow.value =
                SingleEvent(BaseBuildingListViewModel.UiFlow.LoadEvent)
        }

        viewModel.setFlowAfterAddItems()

        // Only the Search page logs a per-page event here.
        when(viewModel.page) {
            Page.Search -> viewModel.logEvent.invoke(
                YL_AS.YL_AS_2(),
                null
            )

            else -> {}
        }
    }
}
