/*
 * Declares the suspending remote calls that load category-home content: areas, banners, exhibits
 * and recommended places. Each call wraps its response in Kotlin's Result, so failure comes back
 * as a value the caller must unwrap.
 */
package kr.solvavik.abouthere.domestic.data.source

import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.domestic.data.model.remote.AreaResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.BannerResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.CategoryHomeRecommendPlaceResponseData

interface DomesticExhibitRemoteDataSource {
    /**
     * Areas come either from a caller-given URL here or from a category id in
     * getCategoryListAreas.
     */
    suspend fun getCategoryAres(url: String): Result<List<AreaResponseData>>
    suspend fun getCategoryBanners(url: String): Result<List<BannerResponseData>>
    suspend fun getCategoryHomeExhibit(categoryId: Int): Result<ExhibitResponse>
    suspend fun getCategoryListAreas(category: Int): Result<List<AreaResponseData>>
    suspend fun getRecommendPlace(url: String, queryMap: Map<String, String>): Result<CategoryHomeRecommendPlaceResponseData>
}
