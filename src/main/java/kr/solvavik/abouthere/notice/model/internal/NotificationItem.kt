/*
 * Describes one notification row for Compose lists as a data record with display fields, a list
 * key and an appear-tracking holder. The row's read flag is mirrored into Compose state so the UI
 * can change it without rebuilding the item.
 */
package kr.solvavik.abouthere.notice.model.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import java.io.Serializable

import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey

@Stable
data class NotificationItem(
	override val key: AnyValue,
	val id: String? = null,
	val title: String? = null,
	val content: String? = null,
	val date: String? = null,
	val link: String? = null,
	val seen: Boolean = false,
	val read: Boolean = false,
	val icon: String? = null,
	val notifyType: String? = null,
	val type : NotificationType = NotificationType.IMPORTANT,
	override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
): Serializable, IComposeGtmOnAppear, ListKey {
	/**
	 * This value is seeded from read only at construction. Later changes live only here and are
	 * not reflected in read or in equals, which compares constructor properties only.
	 */
	var isRead: MutableState<Boolean> = mutableStateOf(read)
}
