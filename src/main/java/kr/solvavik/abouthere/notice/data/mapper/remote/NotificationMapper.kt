package kr.solvavik.abouthere.notice.data.mapper.remote

import kr.solvavik.abouthere.notice.data.model.remote.NotificationResponse
import kr.solvavik.abouthere.notice.domain.model.NotificationDto

object NotificationMapper {

    fun toDomainItem(item: NotificationResponse.Item): NotificationDto.Item {
        return NotificationDto.Item(
            id = item.id,
            type = item.type,
            title = item.title,
            content = item.content,
            createdAt = item.createdAt,
            link = item.link,
            seen = item.seen,
            read = item.read,
            icon = item.icon
        )
    }

    fun toDomain(response: NotificationResponse): NotificationDto {
        // A null list from the server becomes an empty list, so the domain object never holds a
        // null list.
        val importantList = response.importantNotifications?.map { toDomainItem(it) } ?: emptyList()
        val generalList = response.generalNotifications?.map { toDomainItem(it) } ?: emptyList()
        return NotificationDto(
            importantNotifications = importantList,
            generalNotifications = generalList
        )
    }
}
