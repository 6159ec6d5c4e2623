/*
 * Exposes the remote endpoints of the V5 data source as Kotlin flows for the rest of the app. Each
 * override forwards its arguments to the matching V5RemoteDataSource call inside networkFlow,
 * which yields a Flow of GCResult around the response. getProductDetail is the one exception: it
 * emits the bare response through a plain flow. The class keeps no state beyond the injected data
 * source, so calls need no particular order. A few methods shape their arguments first, by fixing
 * a recommendation type or adding a suffix to a path.
 */
package kr.solvavik.abouthere.base.remote.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.base.model.external.response.RecommendType
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.RefreshPlaceDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.SaleCountResponse
import kr.solvavik.abouthere.base.remote.model.response.ThemeResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import retrofit2.Response

/**
 * Built by dependency injection with the single data source it delegates to. Apart from the
 * argument shaping noted below, every method passes its call straight through.
 */
class V5RepositoryImpl @Inject constructor(
    private val v5RemoteDataSource: V5RemoteDataSource
) : V5Repository {
    override fun getBlacksHomePlace(filterParam: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> = networkFlow {
        v5RemoteDataSource.getBlacksHomePlace(filterParam)
    }

    override fun getCalendar(): Flow<GCResult<CalendarResponse>> = networkFlow {
        v5RemoteDataSource.getCalendar()
    }

    /**
     * Only the enum's path string reaches the data source, so the request depends on the value of
     * CategoryPath.path and not on the constant's name.
     */
    override fun getCategory(mode: CategoryResponse.CategoryPath): Flow<GCResult<CategoryResponse>> = networkFlow {
        v5RemoteDataSource.getCategory(mode.path)
    }

    override fun getColorConfig(): Flow<GCResult<ColorConfig>> = networkFlow {
        v5RemoteDataSource.getColorConfig()
    }

    /**
     * Built with flow rather than networkFlow, so the result is not wrapped in GCResult. The
     * request runs once per collection, and any exception the data source throws is rethrown to
     * the collector instead of becoming a result value.
     */
    override fun getProductDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<PlaceDetailResponse> = flow {
        emit(v5RemoteDataSource.getProductDetail(placeId, filterParam))
    }

    override fun getHomeProductModule(url: String): Flow<GCResult<SellerCardsResponse>> = networkFlow {
        v5RemoteDataSource.getHomeProductModule(url)
    }

    /**
     * The recommendation type is fixed to RecommendType.TARGET_ADS here and is not taken from the
     * caller. The three null arguments are sent as given. The data source receives inventoryId,
     * type, category and searchQuery in that order, so these positions must match its signature.
     */
    override fun getRecommendationInventories(
        inventoryId: String,
        category: Int,
        searchQuery: String?,
        personal: Int,
        checkIn: String,
        checkOut: String
    ): Flow<GCResult<SellerCardsResponse>> = networkFlow {
        v5RemoteDataSource.getRecommendationInventories(
            inventoryId,
            RecommendType.TARGET_ADS.type,
            category,
            searchQuery,
            null,
            personal,
            checkIn,
            checkOut,
            null,
            null
        )
    }

    override fun getHomeRecommendationModule(url: String): Flow<GCResult<SellerCardsResponse>> = networkFlow {
        v5RemoteDataSource.getHomeRecommendationModule(url)
    }

    override fun getGroupBuyingProduct(url: String): Flow<GCResult<SaleCountResponse>> = networkFlow {
        v5RemoteDataSource.getGroupBuyingProduct(url)
    }

    /**
     * The benefits arrive inside an Envelope that is itself wrapped in GCResult, so callers unwrap
     * two layers.
     */
    override fun getPaymentBenefits(): Flow<GCResult<Envelope<PaymentBenefits>>> =
        networkFlow { v5RemoteDataSource.getPaymentBenefits() }

    override fun getProductDetailTheme(placeId: Int): Flow<GCResult<ThemeResponse>> = networkFlow {
        v5RemoteDataSource.getProductDetailTheme(placeId)
    }

    override fun getProductDetailCalendar(placeId: Int): Flow<GCResult<CalendarResponse>> = networkFlow {
        v5RemoteDataSource.getProductDetailCalendar(placeId)
    }

    override fun getProductDetailCalendarPrice(
        placeId: Int,
        checkIn: String?,
        personCount: Int
    ): Flow<GCResult<CalendarPriceResponse>> = networkFlow {
        v5RemoteDataSource.getProductDetailCalendarPrice(placeId, checkIn, personCount)
    }

    override fun getRoomDetail(
        placeId: Int,
        roomId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<RoomDetailResponse>> = networkFlow {
        v5RemoteDataSource.getRoomDetail(placeId, roomId, filterParam)
    }

    override fun getSellerCards(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>> =
        networkFlow { v5RemoteDataSource.getSellerCards(path, filterParam) }

    override fun getSellerCardsWishes(query: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> =
        networkFlow { v5RemoteDataSource.getSellerCardsWishes(query) }

    override fun getWishes(query: HashMap<String, Any>): Flow<GCResult<WishListResponse>> =
        networkFlow { v5RemoteDataSource.getWishes(query) }

    /**
     * Wish ids are Long here, while the product detail methods take an Int placeId. Kotlin does
     * not widen an Int on its own, so callers holding an Int must convert it.
     */
    override fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>> =
        networkFlow { v5RemoteDataSource.postWish(placeId) }


    override fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>> =
        networkFlow { v5RemoteDataSource.deleteWish(placeId) }

    override fun getRePurchase(query: HashMap<String, Any>): Flow<GCResult<RentHomeResponse>> =
        networkFlow { v5RemoteDataSource.getRePurchase(query) }

    override fun getRentHome(query: HashMap<String, Any>): Flow<GCResult<RentHomeResponse>> =
        networkFlow { v5RemoteDataSource.getRentHome(query) }

    override fun refreshProductDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<RefreshPlaceDetailResponse>> = networkFlow {
        v5RemoteDataSource.refreshProductDetail(placeId, filterParam)
    }

    override fun getSearchAddress(query: HashMap<String, Any>): Flow<GCResult<MapSearchResponse>> =
        networkFlow { v5RemoteDataSource.getSearchAddress(query) }

    /**
     * The count endpoint is the card path plus "/count", so "home/list" becomes "home/list/count".
     * The path should come without a trailing slash, because "home/list/" would give
     * "home/list//count".
     */
    override fun getSellerCardsCount(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<Int>> =
        networkFlow { v5RemoteDataSource.getSellerCardsCount("$path/count", filterParam) }

    /**
     * Follows the same scheme with "/map", so "home/list" becomes "home/list/map", and the filter
     * map is sent unchanged.
     */
    override fun getSellerCardsMap(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>> =
        networkFlow { v5RemoteDataSource.getSellerCardsMap("$path/map", filterParam) }

    override fun getAroundMapItems(filterParams: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> =
        networkFlow { v5RemoteDataSource.getAroundMapItems(filterParams) }

    override fun getWishesSummary(latestTs: Long): Flow<GCResult<WishListResponse>> =
        networkFlow { v5RemoteDataSource.getWishesSummary(latestTs) }

    /**
     * The payload is the Retrofit Response itself with an Any body, so the status code and headers
     * reach the caller along with the body.
     */
    override fun getServerTime(): Flow<GCResult<Response<Any>>> =
        networkFlow { v5RemoteDataSource.getServerTime() }
}
