/*
 * Holds one shared composable lambda that draws NotificationFooter, and nothing else, when run
 * inside a lazy list item scope.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
/* compiled from: NotificationBoxActivity.kt */
internal object ComposableSingletonsNotificationBoxActivityKt {
    internal val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        NotificationFooter()
    }
}
