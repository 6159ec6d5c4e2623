/*
 * Renders one filter chip from its ui data, and draws nothing when the text is null or the data is
 * not visible. Membership buttons go to FilterMembershipButton with their own chip style, and all
 * other buttons go to a YDSChip. Either way a click passes the same uiData object back to its
 * onClick, so a shared handler can tell which button fired.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership.FilterMembershipButton
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    uiData: FilterButtonUiData,
) {
    if (uiData.text != null && uiData.isVisible) {
        if (uiData.isMembershipButton) {

            // A membership button whose membershipStyle is null renders nothing; it does not fall
            // back to a plain chip.
            uiData.membershipStyle?.let { style ->
                FilterMembershipButton(
                    modifier = modifier,
                    chipStyle = style,
                    text = uiData.text,
                    isSelected = uiData.isSelected,
                ) {
                    uiData.onClick(uiData)
                }
            }

        } else {

            YDSChip(
                modifier = modifier,
                chipStyle = if (uiData.isMoreButton) ChipStyle.Solid else ChipStyle.Outline,
                text = uiData.text,
                isSelected = uiData.isSelected,
                onClick = {
                    uiData.onClick(uiData)
                }
            )
        }
    }
}


@YDSPreviews
@Composable
fun FilterButtonPreview() {

    GCTheme {
    }
}
