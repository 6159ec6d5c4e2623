package kr.solvavik.abouthere.notice.mapper

import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto

internal object NotificationTabMapper {
	/**
	 * A leading "전체" tab with a null value is inserted only when there is at least one tab, so an
	 * empty list stays empty.
	 */
	fun toPresentation(tabs: List<NotificationTabDto>): List<TabItem.Expandable> =
		tabs.map { TabItem.Expandable(value = it.value, name = it.name) }.toMutableList().apply {
			if (this.isNotEmpty()) {
				add(
					index = 0,
					TabItem.Expandable(
						value = null,
						name = "전체"
					)
				)
			}
		}
}
