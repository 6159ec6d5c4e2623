/*
 * Serves the zzim data layer's remote reads and writes by forwarding each call to the injected
 * ZzimV5Api. Each call's result is whatever convertNetworkResponse builds from that call, so
 * callers get a Result rather than the raw API return. Nothing is held besides the api, and no
 * call order is required.
 */
package kr.solvavik.abouthere.zzim.remote.source

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource
import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api

/**
 * The injector supplies the api through the constructor.
 */
class ZzimRemoteDataSourceImpl @Inject constructor(
    private val api: ZzimV5Api
) : ZzimRemoteDataSource {

    override suspend fun getCategory(mode: CategoryResponse.CategoryPath): Result<CategoryResponse> {
        return convertNetworkResponse {
            // Only the path string of the CategoryPath goes to the api, not the value itself.
            api.getCategory(mode.path)
        }
    }

    /**
     * The path and the filter map reach the api exactly as received.
     */
    override suspend fun getSellerCards(
        path: String,
        filterParam: HashMap<String, Any>
    ): Result<SellerCardsResponse> {
        return convertNetworkResponse {
            api.getSellerCards(path, filterParam)
        }
    }

    override suspend fun getSellerCardsWishes(query: HashMap<String, Any>): Result<SellerCardsResponse> {
        return convertNetworkResponse {
            api.getSellerCardsWishes(query)
        }
    }

    override suspend fun getCalendar(): Result<CalendarResponse> {
        return convertNetworkResponse {
            api.getCalendar()
        }
    }

    /**
     * postWish and deleteWish take the same place id and both answer with a WishStatusResponse.
     */
    override suspend fun postWish(placeId: Long): Result<WishStatusResponse> {
        return convertNetworkResponse {
            api.postWish(placeId)
        }
    }

    override suspend fun deleteWish(placeId: Long): Result<WishStatusResponse> {
        return convertNetworkResponse {
            api.deleteWish(placeId)
        }
    }

    /**
     * latestTs is passed through as given, and its meaning is left to the api.
     */
    override suspend fun getWishesSummary(latestTs: Long): Result<WishListResponse> {
        return convertNetworkResponse {
            api.getWishesSummary(latestTs)
        }
    }
}
