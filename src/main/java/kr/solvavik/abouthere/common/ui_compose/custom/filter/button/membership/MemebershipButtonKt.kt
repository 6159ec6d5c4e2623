/*
 * Draws a pill-shaped membership filter button whose border, background, icon tint and text colour
 * all come from one MembershipButtonState. Each recomposition asks getCurrentButtonState for that
 * state, using isSelected and a shared interaction source. The same source also tracks hover and
 * clicks, so pressing the button changes its look.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold

/**
 * FilterChip Composable
 *
 * Assist 특징 입니다.
 *
 * - 왼쪽에 attributes 가 있습니다.
 *
 * @param chipStyle 사용하고 싶은 ChipStyle 값을 변수에 담아서 넣어주시면 사용됩니다.
 * @param text 버튼의 text 값을 의미합니다.
 * @param onClick Click 되었을 떄 사용되는 콜백 함수입니다.
 */
@Composable
fun FilterMembershipButton(
    modifier: Modifier = Modifier,
    chipStyle: MembershipButtonStyle,
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {

    // The assignment below runs on every recomposition before any read, so this initial default is
    // always replaced.
    val state = remember { mutableStateOf<MembershipButtonState>(chipStyle.default) }
    // Remembered so that one source lives across recompositions and is shared by hoverable,
    // clickable and the state lookup.
    val source = remember { MutableInteractionSource() }

    state.value = chipStyle.getCurrentButtonState(
        isSelected = isSelected,
        interactionSource = source,
    )

    // Clip and border use the same 50 percent corner shape, which gives a pill. Indication is
    // null, so the state colours are the only press feedback. A height of 32dp minus 8dp of
    // vertical padding on each side leaves 16dp for the content.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(50))
            .border(
                width = 1.5.dp,
                color = state.value.borderColor,
                shape = RoundedCornerShape(50),
            )
            .hoverable(source)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick,
            )
            .background(color = state.value.backgroundColor)
            .wrapContentWidth()
            .height(32.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon resource comes from the style rather than the state; only its tint changes with
        // the state.
        Image(
            painter = painterResource(id = chipStyle.iconRes),
            contentDescription = "AssistChipLeftImage",
            colorFilter = ColorFilter.tint(state.value.leftImageColor),
        )

        Spacer(modifier = Modifier.width(2.dp))

        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = text,
                color = state.value.textColor,
                style = Body3SemiBold(),
            )
        }
    }
}
