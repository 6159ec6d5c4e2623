/*
 * Declares the data operations for wish lists, seller cards, the calendar and category lookups.
 * Every operation returns a Flow that emits a GCResult wrapping its response type, so callers
 * collect results rather than receiving them directly.
 */
package kr.solvavik.abouthere.zzim.domain.repository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

interface ZzimV5Repository {

    fun getWishesSummary(latestTs: Long): Flow<GCResult<WishListResponse>>

    fun getSellerCardsWishes(query: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>>

    fun getCalendar(): Flow<GCResult<CalendarResponse>>

    /**
     * Adding and removing a wish take the same place id and both yield a WishStatusResponse.
     */
    fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>>

    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>>

    fun getCategory(mode: CategoryResponse.CategoryPath): Flow<GCResult<CategoryResponse>>

    fun getSellerCards(path: String, filterParam: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>>
}
