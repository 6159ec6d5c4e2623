/*
 * Renders one list row built around a selection control. ControlListItem reads text, size and
 * style values from ControlListItemUiData and wraps the optional controls and texts in slot
 * lambdas. ControlListItemSlot fixes their layout: the left control, then a weighted column
 * holding a row of list text and sub text above the secondary text, then the right control. Text
 * colors come from the style using the isSelected, isDisabled and isSorting flags, and the row
 * keeps no state of its own. The previews hold selection in remembered state and pass it back in
 * through uiData, so each recomposition picks up new colors.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.control

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.RadioButton
import kr.solvavik.abouthere.common.yds.components.controls.Switch
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun ControlListItem(
    modifier: Modifier = Modifier,
    uiData: ControlListItemUiData,
    leftControl : @Composable (RowScope.() -> Unit)? = null,
    rightControl : @Composable (RowScope.() -> Unit)? = null,
    onClick : (() -> Unit)? = null
) {

    // The clickable modifier is added only when onClick is non-null, so a row without a handler
    // ignores taps. It comes before background and padding, so the tap area covers the whole
    // padded row, not just its content.
    ControlListItemSlot(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickableWithoutRipple { onClick() } else Modifier)
            .background(uiData.style.containerBackgroundColor)
            .padding(uiData.size.innerPaddingValues),
        leftControl = {
            if (leftControl != null) {
                // The spacer is emitted only together with a left control, so a row without one
                // starts its text right at the inner padding.
                leftControl()
                Spacer(modifier = Modifier.width(uiData.size.spacingBetweenControlAndSideElement))
            }
        },
        listText = {
            Text(
                modifier = Modifier.weight(weight = 1f, fill = false),
                text = uiData.listText,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (uiData.subText != null) 1 else Int.MAX_VALUE,
                style = uiData.size.getListTextStyle(),
                color = uiData.style.getListTextColor(
                    isSelected = uiData.isSelected,
                    isDisabled = uiData.isDisabled,
                    isSorting = uiData.isSorting
                )
            )
        },
        subText = {
            if (uiData.subText != null) {
                // The list text has weight(1f, fill = false) and is held to one ellipsized line
                // whenever sub text exists, so a long title shrinks and this spacer and sub text
                // stay visible at its right. Example: "(23)" shows whole, while "(1234567890)"
                // shows as "(1234567".
                Spacer(modifier = Modifier.width(uiData.size.spacingBetweenListTextAndSubText))
                // subText shows at most its first 8 characters
                Text(
                    text = uiData.subText.substring(0, minOf(8, uiData.subText.length)),
                    style = uiData.size.getSubTextStyle(),
                    maxLines = 1,
                    color = uiData.style.getSubTextColor(
                        isSelected = uiData.isSelected,
                        isDisabled = uiData.isDisabled,
                    )
                )
            }
        },
        secondaryText = {
            if(uiData.secondaryText != null){
                // This runs in the column scope, so it sits under the list text row. It has no
                // maxLines, so the "\n" in the third preview yields two lines. Its color ignores
                // isSorting.
                Text(
                    text = uiData.secondaryText,
                    style = uiData.size.getSecondaryTextStyle(),
                    color = uiData.style.getSecondaryTextColor(
                        isSelected = uiData.isSelected,
                        isDisabled = uiData.isDisabled
                    )
                )
            }
        },
        rightControl = {
            if (rightControl != null) {
                // Mirrors the left side: the gap before the right control exists only when a right
                // control is given.
                Spacer(modifier = Modifier.width(uiData.size.spacingBetweenControlAndSideElement))
                rightControl()
            }
        }
    )
}


/**
 * Does layout only and reads no data. Every slot defaults to an empty lambda, so a caller can
 * leave any part out.
 */
@Composable
fun ControlListItemSlot(
    modifier: Modifier = Modifier,
    leftControl : @Composable RowScope.() -> Unit = {},
    listText: @Composable RowScope.() -> Unit = {},
    subText: @Composable RowScope.() -> Unit = {},
    secondaryText: @Composable ColumnScope.() -> Unit = {},
    rightControl: @Composable RowScope.() -> Unit = {},
) {
    // Centering vertically keeps the controls level with the middle of the text column when
    // secondary text makes that column taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        leftControl()
        // weight(1f) gives the column all width left over after both controls, which pushes the
        // right control to the end edge whatever the text length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner row is top-aligned, so the sub text lines up with the top of the list
            // text.
            Row(
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.Top
            ){
               listText()
               subText()
            }
            secondaryText()

        }
        rightControl()
    }
}






/**
 * The checkbox and the row click both write isSelected, so either one toggles it. The row click
 * also turns on isAnimation, so the checkbox animates only after the first row tap. Passing
 * isSelected.value into uiData makes the text color follow the selection.
 */
@Preview(showBackground = true)
@Composable
fun ControlListItemPreview() {

    val isSelected = remember { mutableStateOf(false) }
    val isAnimation = remember { mutableStateOf(false) }
    GCTheme {
        ControlListItem(

            uiData = ControlListItemUiData(
                size = ControlListItemSize.Small(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
                listText = "리조트",
                subText = "(23)",
                isSelected = isSelected.value
            ),
            rightControl = {
               CheckBox(
                   checked = isSelected.value,
                   animation = isAnimation.value,
                   size = ControlsSize.CheckBox.Large,
                   onCheckChanged = {
                       isSelected.value = it
                   }
               )
            },
            onClick = {
                isSelected.value = !isSelected.value
                isAnimation.value = true
            }
        )
    }
}


/**
 * The row click only sets isSelected to true, so tapping a selected row leaves it selected; only
 * the radio button's callback can clear it.
 */
@Preview(showBackground = true)
@Composable
fun ControlListItemPreview2() {

    val isSelected = remember { mutableStateOf(false) }
    val isAnimation = remember { mutableStateOf(false) }
    GCTheme {
        ControlListItem(

            uiData = ControlListItemUiData(
                size = ControlListItemSize.Small(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
                listText = "욕설, 비속어, 음란성 내용을 포함한 게시물",
                isSelected = isSelected.value
            ),
            leftControl = {
                RadioButton(
                    checked = isSelected.value,
                    animation = isAnimation.value,
                    size = ControlsSize.RadioButton.Large,
                    onCheckChanged = {
                        isSelected.value = it
                    }
                )
            },
            onClick = {
                isSelected.value = true
                isAnimation.value = true
            }
        )
    }
}


/**
 * No onClick is passed, so the row itself does not react to taps and only the switch changes
 * isSelected.
 */
@Preview(showBackground = true)
@Composable
fun ControlListItemPreview3() {

    val isSelected = remember { mutableStateOf(false) }
    GCTheme {
        ControlListItem(
            uiData = ControlListItemUiData(
                size = ControlListItemSize.Small(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
                listText = "이용정보 알림",
                isSelected = isSelected.value,
                secondaryText = "하늘숙소 이용에 유용한 정보를\n받아보실 수 있어요"
            ),
            rightControl = {
                Switch(
                    checked = isSelected.value,
                    size = ControlsSize.Switch.Large,
                    onCheckChanged = {
                        isSelected.value = it
                    }
                )
            },
        )
    }
}

/**
 * rightControl becomes an empty lambda when selected and null otherwise. The empty lambda still
 * counts as a control, so a selected row gains the trailing spacer with nothing after it.
 * isSorting = true is passed on to the list text color.
 */
@Preview(showBackground = true)
@Composable
fun ControlListItemPreview4() {

    val isSelected = remember { mutableStateOf(false) }
    GCTheme {
        ControlListItem(
            uiData = ControlListItemUiData(
                size = ControlListItemSize.Small(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
                listText = "추천순",
                isSelected = isSelected.value,
                isSorting = true
            ),
            rightControl = if(isSelected.value) {{}} else null,
            onClick = {
                isSelected.value = !isSelected.value
            }
        )
    }
}
