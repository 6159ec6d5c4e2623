/*
 * Turns repository requests into MangoApi calls, each wrapped in networkFlow so that callers
 * receive a Flow of GCResult holding the response. The plain getters pass their arguments straight
 * through. The eat-deal, magazine and restaurant list methods first require either a location or
 * an area uid. They then build a query map in which a given location wins: its longitude and
 * latitude are sent and areaUid is omitted. Nullable filters add a key only when they are
 * non-null.
 */
package kr.solvavik.abouthere.mango.data

import android.location.Location
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.AccommodationsRes
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.response.MagazinesRes
import kr.solvavik.abouthere.mango.model.response.MainRes
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.abouthere.mango.network.MangoApi
import kr.solvavik.abouthere.network.networkFlow

@Singleton
class RepositoryImpl @Inject constructor(
    private val mangoApi: MangoApi
) : Repository {
    companion object {
        const val DEFAULT_LIST_SIZE = 20
        const val DEFAULT_MAGAZINE_LIST_SIZE = 10
    }

    override fun getAccommodations(): Flow<GCResult<AccommodationsRes>> {
        return networkFlow { mangoApi.getAccommodations() }
    }

    override fun getAreaList(): Flow<GCResult<AreaRes>> {
        return networkFlow { mangoApi.getAreaList() }
    }

    override fun getEatDealList(
        page: Int,
        listSize: Int,
        isCategory: Boolean,
        location: Location?,
        areaUid: Int?,
        sortCode: String?,
    ): Flow<GCResult<EatDealsRes>> {
        // require throws IllegalArgumentException at call time, before any Flow is built, when
        // both location and areaUid are null; this is also what keeps areaUid!! below from
        // failing.
        require(location != null || areaUid != null)
        val requestMap = HashMap<String, Any>().apply {
            put("pageNo", page)
            put("listSize", listSize)
            if (location == null) {
                // Reached only when location is null, so the require guarantees that areaUid is
                // set; with both given, such as a location and areaUid 5, only the coordinates are
                // sent.
                put("areaUid", areaUid!!)
            } else {
                put("longitude", location.longitude)
                put("latitude", location.latitude)
            }
            if (sortCode != null) put("sortCode", sortCode)
        }
        // isCategory picks the endpoint: true gives "eatDeals" and false gives
        // "eatDeals/products"; the query map is the same for both.
        val path = if (isCategory) "eatDeals" else "eatDeals/products"
        return networkFlow { mangoApi.getEatDealsList(path, requestMap) }
    }

    override fun getMagazinesList(
        page: Int,
        listSize: Int,
        magazineType: String,
        location: Location?,
        areaUid: Int?,
        keywordUid: Int?
    ): Flow<GCResult<MagazinesRes>> {
        require(location != null || areaUid != null)
        val requestMap = HashMap<String, Any>().apply {
            put("pageNo", page)
            put("listSize", listSize)
            // magazineType is always sent, unlike keywordUid, which is optional.
            put("magazineType", magazineType)
            if (location == null) {
                put("areaUid", areaUid!!)
            } else {
                put("longitude", location.longitude)
                put("latitude", location.latitude)
            }
            if (keywordUid != null) put("keywordUid", keywordUid)
        }
        return networkFlow { mangoApi.getMagazinesList(requestMap) }
    }

    override fun getMain(uId: Int): Flow<GCResult<MainRes>> {
        return networkFlow { mangoApi.getMain(uId) }
    }

    override fun getRestaurantList(
        page: Int,
        listSize: Int,
        isCategory: Boolean,
        location: Location?,
        areaUid: Int?,
        categoryUid: Int?,
        sortCode: String?,
        locationType: String?,
    ): Flow<GCResult<RestaurantsRes>> {
        require(location != null || areaUid != null)
        val requestMap = HashMap<String, Any>().apply {
            put("pageNo", page)
            put("listSize", listSize)
            // Put order in a HashMap carries no meaning, so only the presence of each key matters.
            if (categoryUid != null) put("categoryUid", categoryUid)
            if (location == null) {
                put("areaUid", areaUid!!)
            } else {
                put("longitude", location.longitude)
                put("latitude", location.latitude)
            }
            if (sortCode != null) put("sortCode", sortCode)
            if (locationType != null) put("locationType", locationType)
        }
        // Same switch as the eat-deal list: true gives "restaurants" and false gives
        // "restaurants/products".
        val path = if (isCategory) "restaurants" else "restaurants/products"
        return networkFlow { mangoApi.getRestaurantsList(path, requestMap) }
    }

    /**
     * getMain overload that queries by coordinates instead of a uid; locationType is passed
     * through unchanged, including null.
     */
    override fun getMain(
        lon: Double,
        lat: Double,
        locationType: String?
    ): Flow<GCResult<MainRes>> {
        return networkFlow { mangoApi.getMain(lon, lat, locationType) }
    }
}
