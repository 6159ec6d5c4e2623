/*
 * Builds the domain fullhouse DTO from the remote response by copying its fullhousetype value
 * unchanged; nothing else is read.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.FullhouseResponseData
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto

object FullhouseMapper {

    fun toDomain(
        responseData: FullhouseResponseData
    ): FullhouseDto {

        return FullhouseDto(
            fullhousetype = responseData.fullhousetype,
        )
    }
}
