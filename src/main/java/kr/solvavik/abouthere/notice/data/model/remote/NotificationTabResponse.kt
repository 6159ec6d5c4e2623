package kr.solvavik.abouthere.notice.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Both fields may be null; the mapper only replaces a missing name.
 */
@Keep
data class NotificationTabResponse(
    val value: String?,  // 탭 값 (null 가능)
    val name: String?     // 탭 이름 (null 가능)
) : Serializable
