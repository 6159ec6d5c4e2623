/*
 * Adapts ZzimRemoteDataSource to the ZzimV5Repository interface: every method forwards its
 * arguments unchanged to the data-source call of the same name and hands that call to
 * convertResult, which produces the Flow of GCResult returned to callers. The class keeps no state
 * of its own beyond the data source, so its methods need no particular call order.
 */
package kr.solvavik.abouthere.zzim.data.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse.CategoryPath
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository
import javax.inject.Inject

class ZzimV5RepositoryImpl @Inject constructor(
    private val remoteDataSource: ZzimRemoteDataSource
):ZzimV5Repository {
    /**
     * Returns the same WishStatusResponse type as postWish, so callers can handle removing and
     * adding a wish for a placeId the same way.
     */
    override fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>> {
        return convertResult { remoteDataSource.deleteWish(placeId) }
    }
    override fun getCalendar(): Flow<GCResult<CalendarResponse>> {
        return convertResult { remoteDataSource.getCalendar() }
    }
    override fun getCategory(mode: CategoryPath): Flow<GCResult<CategoryResponse>> {
        return convertResult { remoteDataSource.getCategory(mode) }
    }
    /**
     * path and filterParam reach the data source exactly as given; this class adds no defaults or
     * checks.
     */
    override fun getSellerCards(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>> {
        return convertResult { remoteDataSource.getSellerCards(path, filterParam) }
    }
    override fun getSellerCardsWishes(query: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> {
        return convertResult { remoteDataSource.getSellerCardsWishes(query) }
    }
    override fun getWishesSummary(latestTs: Long): Flow<GCResult<WishListResponse>> {
        return convertResult { remoteDataSource.getWishesSummary(latestTs) }
    }
    override fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>> {
        return convertResult { remoteDataSource.postWish(placeId) }
    }
}
