/*
 * Declares the data operations for this feature, each returning a Flow of GCResult that wraps one
 * response type. DataModule binds it to RepositoryImpl.
 */
package kr.solvavik.abouthere.mango.domain

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mango.model.response.AccommodationsRes
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.response.MagazinesRes
import kr.solvavik.abouthere.mango.model.response.MainRes
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes

interface Repository {
    /**
     * The two getMain overloads select the main data either by uId or by coordinates.
     */
    fun getMain(
        uId: Int,
    ): Flow<GCResult<MainRes>>

    /**
     * lon comes before lat, so named arguments guard against swapping them.
     */
    fun getMain(
        lon: Double,
        lat: Double,
        locationType: String?,
    ): Flow<GCResult<MainRes>>

    fun getAreaList(): Flow<GCResult<AreaRes>>

    /**
     * The optional filters default to null, so callers pass only the ones they need alongside page
     * and listSize.
     */
    fun getMagazinesList(
        page: Int,
        listSize: Int,
        magazineType: String,
        location: Location? = null,
        areaUid: Int? = null,
        keywordUid: Int? = null,
    ): Flow<GCResult<MagazinesRes>>

    fun getAccommodations(): Flow<GCResult<AccommodationsRes>>

    /**
     * isCategory must always be given, while categoryUid, sortCode and locationType stay optional.
     */
    fun getRestaurantList(
        page: Int,
        listSize: Int,
        isCategory: Boolean,
        location: Location? = null,
        areaUid: Int? = null,
        categoryUid: Int? = null,
        sortCode: String? = null,
        locationType: String? = null,
    ): Flow<GCResult<RestaurantsRes>>

    /**
     * Takes the same paging and filter shape as getRestaurantList, but without categoryUid or
     * locationType.
     */
    fun getEatDealList(
        page: Int,
        listSize: Int,
        isCategory: Boolean,
        location: Location? = null,
        areaUid: Int? = null,
        sortCode: String? = null,
    ): Flow<GCResult<EatDealsRes>>
}
