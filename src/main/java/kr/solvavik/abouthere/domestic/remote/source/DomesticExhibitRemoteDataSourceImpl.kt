/*
 * Fetches domestic exhibit data by delegating each call to the injected DomesticExhibitApi and
 * running it inside convertNetworkResponse, which returns the outcome as a Result. Id-based
 * methods pass their argument through unchanged, while url-based ones prefix
 * BaseNetworkConfig.BASE_URL to a caller-supplied path. Only the api reference is held, so calls
 * need no order.
 */
package kr.solvavik.abouthere.domestic.remote.source

import javax.inject.Inject
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.domestic.data.model.remote.AreaResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.BannerResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.CategoryHomeRecommendPlaceResponseData
import kr.solvavik.abouthere.domestic.data.source.DomesticExhibitRemoteDataSource
import kr.solvavik.abouthere.domestic.remote.api.DomesticExhibitApi

class DomesticExhibitRemoteDataSourceImpl @Inject constructor(
    private val api: DomesticExhibitApi,
) : DomesticExhibitRemoteDataSource {

    override suspend fun getCategoryListAreas(category: Int): Result<List<AreaResponseData>> = convertNetworkResponse {
        api.getCategoryListAreas(category)
    }

    override suspend fun getCategoryHomeExhibit(categoryId: Int): Result<ExhibitResponse> = convertNetworkResponse {
        api.getCategoryHomeExhibit(categoryId)
    }

    override suspend fun getRecommendPlace(
        url: String,
        queryMap: Map<String, String>
    ): Result<CategoryHomeRecommendPlaceResponseData> = convertNetworkResponse {
        // The url is appended to BASE_URL with no separator added, so callers must pass a path
        // already shaped to follow it.
        api.getRecommendPlace(BaseNetworkConfig.BASE_URL + url, queryMap)
    }

    /**
     * Unlike getCategoryListAreas, which sends a category id, this builds a full URL from a path.
     */
    override suspend fun getCategoryAres(url: String): Result<List<AreaResponseData>> = convertNetworkResponse {
        api.getCategoryAreas(BaseNetworkConfig.BASE_URL + url)
    }

    override suspend fun getCategoryBanners(url: String): Result<List<BannerResponseData>> = convertNetworkResponse {
        api.getCategoryBanners(BaseNetworkConfig.BASE_URL + url)
    }
}
