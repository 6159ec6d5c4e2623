/*
 * Copies the domestic real-time keyword response into RealTimeKeywordDto, making one Keyword per
 * response keyword with all eight fields carried over unchanged.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.search.data.model.remote.SearchDomesticRealTimeKeywordResponse

object DomesticRealTimeKeywordMapper {
    fun toDomain(response: SearchDomesticRealTimeKeywordResponse): RealTimeKeywordDto {
        return RealTimeKeywordDto(
            keywords = response.keywords?.map {
                RealTimeKeywordDto.Keyword(
                    category = it.category,
                    channel = it.channel,
                    diff = it.diff,
                    keyword = it.keyword,
                    newStats = it.newStats,
                    oldStats = it.oldStats,
                    rank = it.rank,
                    viewKeyword = it.viewKeyword
                )
            } ?: listOf()
        )
    }
}
