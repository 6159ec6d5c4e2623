/*
 * Defines one composable lambda that stacks two AuthSelectItem rows in a column with 30dp padding.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAuthSelectItemKt {
    // Sample content: a checked phone item above an unchecked e-mail item
    val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(30.dp)) {
            // Only the title, description and checked flag are passed here, unlike the
            // five-argument call in GCAuthSelectItem.
            AuthSelectItem(
                "휴대폰 번호",
                "010-1234-5678",
                true
            )
            // Column adds no spacing of its own, so this 12dp spacer sets the gap between the two
            // rows.
            Spacer(Modifier.height(12.dp))
            AuthSelectItem(
                "이메일 주소",
                "sample@mail.example",
                false
            )
        }
    }
}
