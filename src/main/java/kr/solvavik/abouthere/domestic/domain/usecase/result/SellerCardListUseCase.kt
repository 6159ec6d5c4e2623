/*
 * Serves the seller card list with two kinds of work, each forwarded to an injected repository:
 * wish add and remove go to V5Repository, and paged seller cards come from DomesticV5Repository.
 * The repositories' Flows are returned as they are, with no mapping.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.result

import androidx.paging.PagingData
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticV5Repository

class SellerCardListUseCase @Inject constructor(
    private val v5Repository: V5Repository,
    private val domesticV5Repository: DomesticV5Repository,
) {
    fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>> = v5Repository.postWish(placeId)

    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>> = v5Repository.deleteWish(placeId)

    /**
     * Creates a new OnDomesticSearchResultPagingEvent and runs the caller's lambda on it before
     * passing it to the repository, so the caller fills in the event object instead of building
     * one.
     */
    fun getSellerCardsPaging(
        path: String,
        sortPosition: Int,
        isSortView: Boolean,
        sellerCardsParam: HashMap<String, Any>,
        onPagingEvent: (OnDomesticSearchResultPagingEvent) -> Unit,
    ): Flow<PagingData<DomesticSearchResultDto>> = domesticV5Repository.getSellerCardsPaging(
        path,
        sortPosition,
        isSortView,
        sellerCardsParam,
        OnDomesticSearchResultPagingEvent().apply(onPagingEvent),
    )

}
