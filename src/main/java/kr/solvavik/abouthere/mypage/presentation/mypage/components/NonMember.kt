/*
 * Shows a full-width large primary button for a user who is not a member, labelled from the
 * NonMember model's title. Tapping it passes the same model back to the caller's onClick as
 * MyPageUiData, so the parent decides what the tap does. A null model draws nothing.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

@Composable
fun NonMember(
    member: MyPageComponentUiData.NonMember? = null,
    onClick: ((MyPageUiData) -> Unit)? = null,
) {
    // Returning here skips the whole Column, so the 20dp side padding does not leave an empty area
    // when there is no model.
    member ?: return

    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoxButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = member.title ?: ""
            ,
            size = ButtonSize.Box.Large,
            color = ButtonColor.Box.Primary,
            onClick = {
                member?.let {
                    // The NonMember instance itself is sent as the MyPageUiData. When no callback
                    // is given, the tap does nothing.
                    onClick?.invoke(it)
                }
            }
        )
    }
}

@Preview(widthDp = 360, heightDp = 800)
@Composable
private fun NonMemberPreview() {
    GCTheme {
        // With no arguments, member is null, so the preview shows only an empty themed screen.
        NonMember()
    }
}
