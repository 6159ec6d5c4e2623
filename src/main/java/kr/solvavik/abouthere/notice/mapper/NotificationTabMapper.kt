/*
 * Maps tab definitions to expandable tabs and puts a "전체" tab with a null key in front of them.
 */
package kr.solvavik.abouthere.notice.mapper

import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto

internal object NotificationTabMapper {
	fun toPresentation(list: List<NotificationTabDto>): List<TabItem.Expandable> =
		list.map { TabItem.Expandable(key = it.value, title = it.name) }.toMutableList().apply {
			// An empty input stays empty, so a lone "전체" tab never appears.
			if (this.isNotEmpty()) {
				add(
					index = 0,
					TabItem.Expandable(
						key = null,
						title = "전체"
					)
				)
			}
		}
}
