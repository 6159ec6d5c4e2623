/*
 * Declares space data operations: place listings and filter counts, home and exhibition modules,
 * recommendations by location or similarity, place and cell detail with price plans, additional
 * options, and wishlist add, remove and summary. Most methods return a Flow of GCResult. getPlaces
 * and getOnlyPlaces are suspend calls that return the response itself, and the two detail calls
 * emit bare responses with no GCResult.
 */
package kr.solvavik.abouthere.space.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse
import kr.solvavik.abouthere.space.model.response.AreaResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailPlanResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceExhibitionResponse
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.model.response.SpaceModuleResponse
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.response.SpaceWishResponse
import kr.solvavik.abouthere.space.model.response.SpaceWishSummaryResponse

interface Repository {

    /**
     * Suspends once and yields the response with no GCResult wrapper. filterParam carries the
     * query filters as key-value pairs.
     */
    suspend fun getPlaces(
        exhibitionCategoryUid: Int,
        filterParam: HashMap<String, Any>
    ): SpacePlaceResponse

    suspend fun getOnlyPlaces(
        exhibitionCategoryUid: Int,
        filterParam: HashMap<String, Any>
    ): SpacePlaceResponse

    fun getAreaList(): Flow<GCResult<AreaResponse>>

    fun getSpaceHome(): Flow<GCResult<SpaceHomeResponse>>

    fun getExhibitionPlaces(
        bundleType: String,
        bundleUid: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SpaceExhibitionResponse>>

    fun getRecommendPlaces(
        latitude: Double,
        longitude: Double
    ): Flow<GCResult<SpaceModuleResponse>>

    /**
     * Longitude comes before latitude here, the reverse of getRecommendPlaces and
     * getSimilarPlaces, so pass them by name. locationUid may be null.
     */
    fun getLocationRecommendedPlaces(
        categoryUid: Int,
        locationUid: Int?,
        longitude: Double,
        latitude: Double
    ): Flow<GCResult<SpaceModuleResponse>>

    fun getSimilarPlaces(
        placeUid: Int,
        latitude: Double,
        longitude: Double
    ): Flow<GCResult<SpaceModuleResponse>>

    fun getPlaceDetail(placeUid: Int): Flow<SpaceDetailResponse>

    /**
     * schedule is nullable, so cell detail can be requested without a chosen schedule.
     */
    fun getPlaceCellDetail(
        placeUid: Int,
        schedule: Schedule?
    ): Flow<SpaceCellDetailResponse>

    /**
     * Requires a price plan uid. SpacePDPOptionUseCase calls this only when it has one and
     * otherwise uses getPlaceCellPartTimePlan.
     */
    fun getPlaceCellPackagePlans(
        placeUid: Int,
        cellUid: Long,
        pricePlanUid: Long,
        checkoutDate: String
    ): Flow<GCResult<SpaceCellDetailPlanResponse>>

    fun getPlaceCellPartTimePlan(
        placeUid: Int,
        cellUid: Long,
        checkoutDate: String
    ): Flow<GCResult<SpaceCellDetailPlanResponse>>

    fun getWishSpaces(filterParam: HashMap<String, Any>): Flow<GCResult<SpaceWishResponse>>

    /**
     * Wishlist add and delete take placeUid as Long, while the other place methods take Int.
     */
    fun postWishSpace(placeUid: Long): Flow<GCResult<Envelope<Any>>>

    fun deleteWishSpace(placeUid: Long): Flow<GCResult<Envelope<Any>>>


    fun getSpaceWishSummary(): Flow<GCResult<SpaceWishSummaryResponse>>

    fun getAdditionalOptions(placeUid: Int, cellUid: Long): Flow<GCResult<Envelope<AdditionalOptionsResponse>>>

    /**
     * Takes the same category and filter inputs as getPlaces but yields only a Long count.
     */
    fun getSpaceFilterCount(
        exhibitionCategoryUid: Int,
        filterParam: HashMap<String, Any>,
    ): Flow<GCResult<Long>>
}
