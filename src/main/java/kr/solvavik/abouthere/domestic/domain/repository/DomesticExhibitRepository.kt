/*
 * Declares the data contract for exhibit content: the areas of a category, a category home's
 * exhibits with optional header info, and recommended places. Each call returns a Flow of
 * GCResult.
 */
package kr.solvavik.abouthere.domestic.domain.repository

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.model.AreaDto
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto

interface DomesticExhibitRepository {

    fun getCategoryListAreas(category: Int): Flow<GCResult<List<AreaDto>>>

    /**
     * The first element of the pair is nullable, so callers must cope with missing info while the
     * exhibit list type stays non-null.
     */
    fun getCategoryHomeExhibit(
        categoryId: Int,
        latitude: String,
        longitude: String,
        areaAddress: String,
        useUserLocation: Boolean
    ): Flow<GCResult<Pair<CategoryHomeExhibitInfoDto?, List<CategoryHomeExhibitDto>>>>

    fun getRecommendPlace(
        landingUrl : String,
        tabId : String?,
        isFirst: Boolean,
        latitude : String,
        longitude : String,
        useUserLocation : Boolean
    ): Flow<GCResult<RecommendPlaceDto>>
}
