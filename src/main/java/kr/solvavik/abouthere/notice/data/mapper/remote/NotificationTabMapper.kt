/*
 * Maps remote tabs to domain tabs: a null list gives an empty list, a null name becomes an empty
 * string, and value passes through unchanged.
 */
package kr.solvavik.abouthere.notice.data.mapper.remote

import kr.solvavik.abouthere.notice.data.model.remote.NotificationTabResponse
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto

object NotificationTabMapper {

    fun toDomain(response: List<NotificationTabResponse>?): List<NotificationTabDto> {
        return response?.map { NotificationTabDto(value = it.value, name = it.name ?: "") } ?: emptyList()
    }
}
