/*
 * Fetches place data from the remote SpaceApi and hands it to the domain layer through the
 * Repository contract. Each method passes its arguments unchanged to one SpaceApi call and only
 * chooses how the result is delivered. Most wrap the call in networkFlow, giving a Flow of
 * GCResult. getPlaceDetail and getPlaceCellDetail emit the bare response from a plain flow
 * builder, and getPlaces and getOnlyPlaces are suspend functions that return it directly. Apart
 * from the injected api the class holds no state, so calls need no particular order.
 */
package kr.solvavik.abouthere.space.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.space.data.http.SpaceApi
import kr.solvavik.abouthere.space.domain.repository.Repository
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

internal class RepositoryImpl @Inject constructor(
    private val api: SpaceApi
): Repository {
    /**
     * HOME 태그
     */
    override fun getSpaceHome(): Flow<GCResult<SpaceHomeResponse>> = networkFlow {
        api.getSpaceHome()
    }

    /**
     * EXHIBITION_CATEGORY 태그
     */
    override fun getExhibitionPlaces(
        bundleType: String,
        bundleUid: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SpaceExhibitionResponse>> = networkFlow {
        // The same HashMap instance the caller built is handed to getPlaceExhibition, not a copy.
        api.getPlaceExhibition(bundleType, bundleUid, filterParam)
    }

    /**
     * No GCResult wrapping and no try/catch here, so any exception from the api call reaches the
     * suspending caller directly.
     */
    override suspend fun getPlaces(exhibitionCategoryUid: Int, filterParam: HashMap<String, Any>): SpacePlaceResponse {
        return api.getPlaces(exhibitionCategoryUid, filterParam)
    }

    /**
     * Same shape as getPlaces; the two differ only in the api method they call.
     */
    override suspend fun getOnlyPlaces(exhibitionCategoryUid: Int, filterParam: HashMap<String, Any>): SpacePlaceResponse {
        return api.getOnlyPlaces(exhibitionCategoryUid, filterParam)
    }

    override fun getSpaceFilterCount(
        exhibitionCategoryUid: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<Long>> = networkFlow {
        // Takes the same category uid and filter map as getPlaces, but the result is a Long count
        // inside GCResult.
        api.getSpaceFilterCount(exhibitionCategoryUid, filterParam)
    }

    /**
     * DETAIL 태그
     */
    override fun getPlaceDetail(placeUid: Int): Flow<SpaceDetailResponse> = flow {
        // A cold flow: the request runs on each collection, and any exception is thrown to the
        // collector instead of becoming a GCResult.
        emit(api.getPlaceDetail(placeUid))
    }

    /**
     * Cell Detail API
     */
    override fun getPlaceCellDetail(placeUid: Int, schedule: Schedule?): Flow<SpaceCellDetailResponse> {

        // Only schedule.start is used; its timeInMillis is printed with
        // DateUtils.YYYY_MM_DD_HYPHEN and sent as the date argument.
        return if (schedule != null) {
            flow {
                emit(
                    api.getPlaceCellDetail(
                        placeUid,
                        DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
                        true
                    )
                )
            }
        } else {
            // With no schedule the date argument is null; in both branches the third argument is
            // true.
            flow {
                emit(api.getPlaceCellDetail(placeUid, null, true))
            }
        }
    }

    override fun getPlaceCellPackagePlans(
        placeUid: Int,
        cellUid: Long,
        pricePlanUid: Long,
        checkoutDate: String
    ): Flow<GCResult<SpaceCellDetailPlanResponse>> = networkFlow {
        // All four values go to the api unchanged; checkoutDate is not parsed or checked here.
        api.getPlaceCellPackagePlans(placeUid, cellUid, pricePlanUid, checkoutDate)
    }

    override fun getPlaceCellPartTimePlan(
        placeUid: Int,
        cellUid: Long,
        checkoutDate: String
    ): Flow<GCResult<SpaceCellDetailPlanResponse>> = networkFlow {
        // Same as getPlaceCellPackagePlans without the pricePlanUid argument.
        api.getPlaceCellPartTimePlan(placeUid, cellUid, checkoutDate)
    }

    override fun getAdditionalOptions(
        placeUid: Int,
        cellUid: Long
    ): Flow<GCResult<Envelope<AdditionalOptionsResponse>>> = networkFlow {
        // The response stays inside Envelope within GCResult, so callers unwrap both layers.
        api.getAdditionalOptions(placeUid, cellUid)
    }

    override fun getSimilarPlaces(
        placeUid: Int,
        latitude: Double,
        longitude: Double
    ): Flow<GCResult<SpaceModuleResponse>> = networkFlow {
        // Latitude goes before longitude here, as in getRecommendPlaces.
        api.getHomeSimilarPlace(placeUid, latitude, longitude)
    }

    override fun getLocationRecommendedPlaces(
        categoryUid: Int,
        locationUid: Int?,
        longitude: Double,
        latitude: Double
    ): Flow<GCResult<SpaceModuleResponse>> = networkFlow {
        // Here longitude goes before latitude, following this method's parameter order; a null
        // locationUid is passed through as is.
        api
            .getLocationRecommendedPlace(categoryUid, locationUid, longitude, latitude)
    }

    override fun getRecommendPlaces(
        latitude: Double,
        longitude: Double
    ): Flow<GCResult<SpaceModuleResponse>> = networkFlow {
        api.getHomeRecommendPlace(latitude, longitude)
    }

    override fun postWishSpace(placeUid: Long): Flow<GCResult<Envelope<Any>>> = networkFlow {
        // Envelope<Any> carries no typed payload, so callers can only inspect the envelope itself.
        api.postWishSpace(placeUid)
    }

    override fun deleteWishSpace(placeUid: Long): Flow<GCResult<Envelope<Any>>> = networkFlow {
        // Takes the same Long placeUid as postWishSpace and calls the matching delete endpoint.
        api.deleteWishSpace(placeUid)
    }


    /**
     * WISH 태그
     */

    override fun getSpaceWishSummary(): Flow<GCResult<SpaceWishSummaryResponse>> = networkFlow {
        api.getSpaceWishSummary()
    }

    override fun getWishSpaces(filterParam: HashMap<String, Any>): Flow<GCResult<SpaceWishResponse>> = networkFlow {
        // Wish filters are passed as the caller's HashMap, the same form getPlaces uses.
        api.getWishSpaces(filterParam)
    }

    /**
     * LOCATION 태그
     */
    override fun getAreaList(): Flow<GCResult<AreaResponse>> = networkFlow {
        api.getAreaList()
    }

}
