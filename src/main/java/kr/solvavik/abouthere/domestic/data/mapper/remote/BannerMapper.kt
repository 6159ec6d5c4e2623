/*
 * Maps banner responses to domain banners and replaces a missing image or move URL with an empty
 * string, so neither field is null in the domain model.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.BannerResponseData
import kr.solvavik.abouthere.domestic.domain.model.BannerDto

internal object BannerMapper {
    fun toDomain(banners: List<BannerResponseData>): List<BannerDto> {
        return banners.map {
            BannerDto(
                bannerImg = it.bannerImg ?: "",
                moveUrl = it.moveUrl ?: ""
            )
        }
    }
}
