/*
 * Declares the suspending remote calls behind the zzim feature: the calendar, adding and removing
 * a wish by place id, wish summaries, seller card lists and categories. Every call returns a
 * Result, so callers handle success and failure through the wrapper.
 */
package kr.solvavik.abouthere.zzim.data.source

import java.util.HashMap

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse

interface ZzimRemoteDataSource {

    suspend fun getCalendar(): Result<CalendarResponse>

    suspend fun postWish(placeId: Long): Result<WishStatusResponse>

    suspend fun deleteWish(placeId: Long): Result<WishStatusResponse>

    suspend fun getWishesSummary(latestTs: Long): Result<WishListResponse>

    suspend fun getSellerCardsWishes(query: HashMap<String, Any>): Result<SellerCardsResponse>

    /**
     * Unlike getSellerCardsWishes, the endpoint path is passed separately from the filter map.
     */
    suspend fun getSellerCards(path: String, filterParam: HashMap<String, Any>): Result<SellerCardsResponse>

    suspend fun getCategory(
        mode: CategoryResponse.CategoryPath
    ): Result<CategoryResponse>
}
