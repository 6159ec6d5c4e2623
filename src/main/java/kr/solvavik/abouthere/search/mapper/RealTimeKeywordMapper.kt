/*
 * Converts real-time keyword DTOs into display items one for one, keeping the list order.
 */
package kr.solvavik.abouthere.search.mapper

import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

object RealTimeKeywordMapper {
    fun toPresentation(dto: RealTimeKeywordDto): List<RealTimeKeyword> {
        return dto.keywords.map {
            // A null rank becomes 1. The keyword, or an empty string when it is null, fills both
            // the displayed and the sent text.
            RealTimeKeyword(
                rank = it.rank ?: 1,
                category = it.category,
                displayKeyword = it.keyword.orEmpty(),
                sendApiKeyword = it.keyword.orEmpty(),
                channel = it.channel,
                diff = it.diff,
                newStats = it.newStats,
                oldStats = it.oldStats,
            )
        }
    }
}
