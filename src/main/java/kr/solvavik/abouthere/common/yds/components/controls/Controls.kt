/*
 * Provides three toggle controls (check box, radio button and switch) that share one layout and
 * one drawing routine. Each public control keeps only a local flag for whether to animate. The
 * checked value comes from the caller, and a tap only reports the requested new value through
 * onCheckChanged, so the caller must pass it back as checked before the control changes. Each
 * control places its optional side contents and the shared Controls box in ControlsSlot, a row
 * laid out in start, control, end order. Controls draws an enabled control as a Lottie animation
 * played forward or backward by checked state, and a disabled one as a static vector icon.
 */
package kr.solvavik.abouthere.common.yds.components.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * 체크박스
 *
 * @param size 사이즈
 * @param resource 리소스
 * @param enabled 활성화 여부
 * @param checked 선택 여부
 * @param animation 애니메이션 재생 여부
 */
@Composable
fun CheckBox(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.Controls,
    size: ControlsSize.CheckBox,
    resource: ControlsResource = ControlsResource.CheckBox,
    enabled: Boolean = true,
    checked: Boolean = false,
    animation: Boolean = false,
    startContents: (@Composable RowScope.() -> Unit)? = null,
    endContents: (@Composable RowScope.() -> Unit)? = null,
    onCheckChanged: ((Boolean) -> Unit)? = null,
) {
    // Keyed on animation, so the flag resets to the caller's value whenever that argument changes.
    // Otherwise it survives recomposition and, once a tap sets it true, stays true.
    var isAnimation by remember(animation) { mutableStateOf(animation) }

    // Reports the opposite of the current checked value without changing it. For example, with
    // checked = false a tap calls onCheckChanged(true), and Controls only switches its animation
    // direction once the caller recomposes with checked = true. The animation flag is raised even
    // when onCheckChanged is null.
    val onCheck = {
        onCheckChanged?.invoke(!checked)
        isAnimation = true
    }

    // The click handler comes before the caller's modifier in the chain, so the whole row, side
    // contents included, is a tap target and is disabled with the control when enabled is false.
    // The inner Controls box is given the same onCheck.
    ControlsSlot(
        modifier = Modifier
            .clickableWithoutRipple(
                enabled = enabled,
                onClick = onCheck
            )
            .then(modifier),
        startContents = {
            if (startContents != null) {
                startContents()
                // A Spacer with end padding takes up size.contentSpacing of width, so the gap
                // appears only when start contents exist.
                Spacer(modifier = Modifier.padding(end = size.contentSpacing))
            }
        },
        controls = {
            Controls(
                size = size,
                resource = resource,
                enabled = enabled,
                checked = checked,
                isAnimation = isAnimation,
                onCheck = onCheck
            )
        },
        endContents = {
            if (endContents != null) {
                // The gap is added for any non-null lambda, even an empty one such as endContents
                // = {}, which then leaves trailing space with nothing after it.
                Spacer(modifier = Modifier.padding(start = size.contentSpacing))
                endContents()
            }
        }
    )
}

@Preview
@Composable
private fun PreviewCheckBox() {
    // The preview owns the checked state and writes back what onCheckChanged reports, since
    // CheckBox does not store the value itself.
    var largeCheckBoxChecked by remember { mutableStateOf(false) }
    var smallCheckBoxChecked by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "CheckBox", style = Title1Bold())
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Large")
        CheckBox(
            size = ControlsSize.CheckBox.Large,
            enabled = true,
            checked = largeCheckBoxChecked,
            onCheckChanged = { checked ->
                largeCheckBoxChecked = checked
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Small")
        CheckBox(
            size = ControlsSize.CheckBox.Small,
            enabled = true,
            checked = smallCheckBoxChecked,
            onCheckChanged = { checked ->
                smallCheckBoxChecked = checked
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        // Disabled examples pass no callback: with enabled = false the click modifiers are off and
        // Controls shows the static disabled icon instead of the animation.
        Text(text = "Disabled off")
        CheckBox(
            size = ControlsSize.CheckBox.Large,
            enabled = false
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Disabled on")
        CheckBox(
            size = ControlsSize.CheckBox.Large,
            enabled = false,
            checked = true,
            endContents = {}
        )
    }
}

/**
 * 라디오버튼
 *
 * @param size 사이즈
 * @param enabled 활성화 여부
 * @param checked 선택 여부
 * @param animation 애니메이션 재생 여부
 */
@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.Controls,
    size: ControlsSize.RadioButton,
    enabled: Boolean = true,
    checked: Boolean = false,
    animation: Boolean = false,
    startContents: (@Composable RowScope.() -> Unit)? = null,
    endContents: (@Composable RowScope.() -> Unit)? = null,
    onCheckChanged: ((Boolean) -> Unit)? = null,
) {
    // Resets to the caller's value whenever animation changes, in the same way as in CheckBox.
    var isAnimation by remember(animation) { mutableStateOf(animation) }

    // Only an unchecked button reacts: it requests true and starts animating. A tap on a checked
    // button does nothing, so the user cannot clear it, and any clearing has to come from the
    // caller passing checked = false.
    val onCheck = {
        if (!checked) {
            onCheckChanged?.invoke(true)
            isAnimation = true
        }
    }

    // Unlike the other two controls, the resource is not a parameter here, so the radio button
    // always draws ControlsResource.RadioButton.
    ControlsSlot(
        modifier = Modifier
            .clickableWithoutRipple(
                enabled = enabled,
                onClick = onCheck
            )
            .then(modifier),
        startContents = {
            if (startContents != null) {
                startContents()
                Spacer(modifier = Modifier.padding(end = size.contentSpacing))
            }
        },
        controls = {
            Controls(
                size = size,
                resource = ControlsResource.RadioButton,
                enabled = enabled,
                checked = checked,
                isAnimation = isAnimation,
                onCheck = onCheck
            )
        },
        endContents = {
            if (endContents != null) {
                Spacer(modifier = Modifier.padding(start = size.contentSpacing))
                endContents()
            }
        }
    )
}

@Preview
@Composable
private fun PreviewRadioButton() {
    // In this preview each button stays selected once chosen, because its callback only ever
    // receives true.
    var largeRadioButtonChecked by remember { mutableStateOf(false) }
    var smallRadioButtonChecked by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "RadioButton", style = Title1Bold())
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Large")
        RadioButton(
            size = ControlsSize.RadioButton.Large,
            enabled = true,
            checked = largeRadioButtonChecked,
            onCheckChanged = { checked ->
                largeRadioButtonChecked = checked
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Small")
        RadioButton(
            size = ControlsSize.RadioButton.Small,
            enabled = true,
            checked = smallRadioButtonChecked,
            onCheckChanged = { checked ->
                smallRadioButtonChecked = checked
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Disabled off")
        RadioButton(
            size = ControlsSize.RadioButton.Large,
            enabled = false
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Disabled on")
        RadioButton(
            size = ControlsSize.RadioButton.Large,
            enabled = false,
            checked = true,
            endContents = {}
        )
    }
}

/**
 * 스위치
 *
 * @param size 사이즈
 * @param resource 리소스
 * @param enabled 활성화 여부
 * @param checked 선택 여부
 * @param animation 애니메이션 재생 여부
 */
@Composable
fun Switch(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.Controls,
    size: ControlsSize.Switch,
    resource: ControlsResource = ControlsResource.Switch,
    enabled: Boolean = true,
    checked: Boolean = false,
    animation: Boolean = false,
    startContents: (@Composable RowScope.() -> Unit)? = null,
    endContents: (@Composable RowScope.() -> Unit)? = null,
    onCheckChanged: ((Boolean) -> Unit)? = null,
) {
    var isAnimation by remember(animation) { mutableStateOf(animation) }

    // Toggles like CheckBox by reporting !checked and raising the animation flag. The switch
    // differs only through the size and resource it passes on.
    val onCheck = {
        onCheckChanged?.invoke(!checked)
        isAnimation = true
    }

    ControlsSlot(
        modifier = Modifier
            .clickableWithoutRipple(
                enabled = enabled,
                onClick = onCheck
            )
            .then(modifier),
        startContents = {
            if (startContents != null) {
                startContents()
                Spacer(modifier = Modifier.padding(end = size.contentSpacing))
            }
        },
        controls = {
            Controls(
                size = size,
                resource = resource,
                enabled = enabled,
                checked = checked,
                isAnimation = isAnimation,
                onCheck = onCheck
            )
        },
        endContents = {
            if (endContents != null) {
                Spacer(modifier = Modifier.padding(start = size.contentSpacing))
                endContents()
            }
        }
    )
}

@Preview
@Composable
private fun PreviewSwitch() {
    // Only a Large switch is previewed, with enabled and disabled states.
    var largeSwitchChecked by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "Switch", style = Title1Bold())
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Large")
        Switch(
            size = ControlsSize.Switch.Large,
            enabled = true,
            checked = largeSwitchChecked,
            onCheckChanged = { checked ->
                largeSwitchChecked = checked
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Disabled off")
        Switch(
            size = ControlsSize.Switch.Large,
            enabled = false
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = "Disabled on")
        Switch(
            size = ControlsSize.Switch.Large,
            enabled = false,
            checked = true,
            endContents = {}
        )
    }
}

/**
 * Draws the control itself in a box of size.width by size.height and forwards taps on it to
 * onCheck. The defaults make a bare call checked, enabled and animating. When enabled, LottieView
 * plays resource.lottieAssetFileName at speed 1 when checked and -1 when unchecked, so one asset
 * runs toward the on state or back toward the off state; for example, unchecking a switch runs its
 * asset in reverse. When disabled, the click handler is off and a fixed vector icon,
 * disabledOnIconResId or disabledOffIconResId depending on checked, fills the box.
 */
@Composable
internal fun Controls(
    size: ControlsSize,
    resource: ControlsResource,
    enabled: Boolean = true,
    checked: Boolean = true,
    isAnimation: Boolean = true,
    onCheck: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .width(size.width)
            .height(size.height)
            .clickableWithoutRipple(
                enabled = enabled,
                onClick = { onCheck?.invoke() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if (enabled) { // 선택 가능한 컨트롤
            // 애니메이션 재생 여부에 따른 처리
            LottieView(
                fileName = resource.lottieAssetFileName,
                isAnimation = isAnimation,
                speed = if (checked) 1F else -1F,
                modifier = Modifier.fillMaxSize()
            )
        } else if (!enabled) { // 선택 불가능한 컨트롤
            // contentDescription is null, so the icon carries no accessibility label of its own.
            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (checked) resource.disabledOnIconResId else resource.disabledOffIconResId
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * 체크박스, 스위치, 라디오버튼 레이아웃을 제공한다.
 *
 * @param controls 컨트롤
 * @param startContents 좌측 컨텐츠
 * @param endContents 우측 컨텐츠
 */
@Composable
private fun ControlsSlot(
    modifier: Modifier = Modifier,
    startContents: (@Composable RowScope.() -> Unit),
    controls: (@Composable RowScope.() -> Unit),
    endContents: (@Composable RowScope.() -> Unit),
) {
    // The start, control, end order is fixed here, which is why callers put their spacer after
    // start contents and before end contents. Vertical centering lines up side contents with a
    // control of any height.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        startContents()
        controls()
        endContents()
    }
}
