/*
 * Converts a wish-status API response into a WishStatusDto and passes time through unchanged.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto

object WishStatusMapper {
    fun toDomain(responseData: WishStatusResponseData) =
        WishStatusDto(
            responseData.time,
            entry = WishStatusDto.Entry(
                latestTs = responseData.entry?.latestTs
            )
        )
}
