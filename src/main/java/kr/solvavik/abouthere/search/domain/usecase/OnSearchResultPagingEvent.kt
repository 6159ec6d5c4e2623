/*
 * Bundles search query values and a set of callbacks into one mutable object typed as
 * BasePagingSourceEvent. Code holding it can read the query and report results, counts, banners
 * and errors back through the lambdas. Each counter comes as a getter paired with an increment, so
 * the count itself lives with whoever supplies those lambdas. Every hook defaults to a no-op and
 * every getter to 0 or null, so callers set only the ones they need.
 */
package kr.solvavik.abouthere.search.domain.usecase

import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.core.data.paging.BasePagingSourceEvent
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto

/**
 * As a data class, equals and copy include the lambda fields, and lambdas compare by reference.
 * hackle134 defaults to the name of Variation.A.
 */
data class OnSearchResultPagingEvent(
    var isAutoCompleteBuildingSearch: Boolean = false,
    var hackle134: String = Variation.A.name,
    var categoryId: Int? = null,
    var sigungu: String? = null,
    var keyword: String? = null,
    var searchType: String? = null,
    var isSelectedFilter: Boolean? = false,

    var isFirstCall: (selectedCount: Int?, addCount: Int?) -> Unit = { _, _ -> },
    var isNotNullSellerCardsResponse: (SellerCardsResponse) -> Unit = {},
    var updateLastPlaceIndex: (Int) -> Unit = {},
    var completeCurrentPageApiCall: (Int) -> Unit = {},
    var onAddedBanner: () -> Unit = {},
    var onAddedEventBanners: () -> Unit = {},
    var getMotelCount: () -> Int = { 0 },
    var motelCountIncrement: () -> Unit = {},
    var onAddedCarousel: (SellerCardsResponse.Item) -> Unit = {},
    var sellerCardAndCarouselCountIncrement: () -> Unit = {},
    var getSellerCardAndCarouselCount: () -> Int = { 0 },
    var getModuleIndexCount: () -> Int = { 0 },
    var moduleIndexCountIncrement: () -> Unit = {},
    var getCarouselItems: () -> List<Pair<SellerCardsResponse.Item, Boolean>>? = { null },
    var showEmptyView: (Boolean, SearchSellerCardDto.ListEmpty?) -> Unit = { _, _ -> },
    override var isProgress: ((Boolean) -> Unit)? = {},
    override var onError: ((Throwable) -> Unit)? = {},
) : BasePagingSourceEvent
