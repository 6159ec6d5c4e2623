/*
 * Turns domain notification items into UI NotificationItem rows. Each row gets its creation time
 * formatted for display and an appear-tracking event built from its own fields.
 */
package kr.solvavik.abouthere.notice.mapper

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.notice.domain.model.NotificationDto
import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.model.internal.NotificationType

internal object NotificationMapper {
	/**
	 * Each key joins position+1, the type ordinal, the index in list and the item id. For example,
	 * position 0, ordinal 1, index 2 and id "7" give "1_1_2_7", so the same id under another
	 * position or type yields a different key.
	 */
	fun toPresentation(
		list: List<NotificationDto.Item>, position: Int = 0,
		categoryName: String?,
		unseenCount: String?,
		type: NotificationType,
		logEvent: (TagCode?, Int?) -> Unit
	): List<NotificationItem> =
		list.mapIndexed { pos, item ->
			NotificationItem(
				key = AnyValue("${position + 1}_${type.ordinal}_${pos}_${item.id}"),
				id = item.id,
				title = item.title,
				content = item.content,
				date = item.createdAt.formatCreatedAt(),
				link = item.link,
				seen = item.seen,
				read = item.read,
				icon = item.icon,
				notifyType = item.type,
				type = type
			).apply {
				// This runs inside apply, so seen, notifyType, title, content, date and link
				// resolve to the new row's values, and date is the already formatted text.
				appear.gtmEvent = YH_AS.YH_AS_147(
					tap = categoryName,
					itemStatus = seen.toUpperText(),
					itemType = type.name.lowercase(),
					notificationType = notifyType.toString(),
					itemName = title,
					itemText = content,
					itemDateText = date.toString(),
					landingValue = link,
					resultCount = unseenCount
				)
				// The same logEvent callback is attached to every row produced from this list.
				appear.logEvent = logEvent
			}
		}
}
