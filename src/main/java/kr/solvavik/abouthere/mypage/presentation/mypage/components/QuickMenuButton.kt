/*
 * Renders one quick-menu entry: an icon with a count badge above a one-line label, inside a
 * fixed-height column that responds to taps. QuickMenuButton draws nothing when it gets no button,
 * and it hands the button itself back through onClick, so one handler can serve every
 * MyPageUiData. The preview wraps an empty GCTheme.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.badge.BadgeWithIcon
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableUnbounded
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.lib.coil.CoilData

@Composable
fun QuickMenuButton(
    button: MyPageComponentUiData.QuickMenuButton? = null,
    onClick: ((MyPageUiData) -> Unit)? = null
) {

    // A null button renders nothing, so callers can pass absent entries straight through.
    if (button == null) return

    Column(
        modifier = Modifier
            .clickableUnbounded { onClick?.invoke(button) }
            .wrapContentWidth()
            .height(66.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BadgeWithIcon(
            number = button.count.toString(),
            data = CoilData(button.value),
            imageSize = 24,
            isShowBadge = button.count > 0
        )

        Text(
            text = button.text ?: "",
            style = Body3Regular(),
            color = contentPrimary,
            modifier = Modifier.padding(top = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
fun QuickMenuButtonPreview() {

    // The theme has no content, so this preview shows nothing.
    GCTheme {
    }
}
