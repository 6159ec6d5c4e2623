/*
 * Forwards exhibit requests to DomesticExhibitRepository without changing any argument or result.
 * The repository comes in through constructor injection, and the class keeps no other state, so
 * its methods can be called in any order.
 */
package kr.solvavik.abouthere.domestic.domain.usecase

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticExhibitRepository

class DomesticExhibitUseCase @Inject constructor(
    private val domesticExhibitRepository: DomesticExhibitRepository
) {

    /**
     * Arguments are passed by position, so their order must match the repository signature.
     * Swapping latitude and longitude would still compile, because both are String.
     */
    fun getCategoryHomeExhibit(
        categoryId: Int,
        latitude: String,
        longitude: String,
        areaAddress: String,
        useUserLocation: Boolean
    ): Flow<GCResult<Pair<CategoryHomeExhibitInfoDto?, List<CategoryHomeExhibitDto>>>> {
        return domesticExhibitRepository.getCategoryHomeExhibit(
            categoryId,
            latitude,
            longitude,
            areaAddress,
            useUserLocation
        )
    }

    /**
     * Named arguments keep each value bound to its parameter even if the repository reorders its
     * String parameters.
     */
    fun getRecommendPlace(
        landingUrl : String,
        tabId : String?,
        isFirst: Boolean,
        latitude : String,
        longitude : String,
        useUserLocation : Boolean
    ): Flow<GCResult<RecommendPlaceDto>> {
        return domesticExhibitRepository.getRecommendPlace(
            landingUrl = landingUrl,
            tabId = tabId,
            isFirst = isFirst,
            latitude = latitude,
            longitude = longitude,
            useUserLocation = useUserLocation
        )
    }

}
