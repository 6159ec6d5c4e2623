/*
 * Renders the two-factor authentication settings screen in Jetpack Compose, along with a notice
 * dialog that the screen can open. TwoFactorAuthScreen reads the switch value, phone and email
 * from the UiState it is given. It forwards back and switch taps to a
 * TwoFactorAuthContract.OnClick object that the caller configures through a builder lambda, so the
 * screen never changes that state itself. The bottom text button only toggles a locally remembered
 * dialog state, and that dialog's title, bulleted messages and confirm button come from a
 * remembered builder. A preview shows the screen with sample data and no handlers.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.Switch
import kr.solvavik.abouthere.common.yds.components.dialog.YDSDialog
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogBuilderState
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogState
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.template.singleButton
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeBulletedText
import kr.solvavik.abouthere.common.yds.components.listitem.label.LabelListItem
import kr.solvavik.abouthere.common.yds.components.pagetitle.PageTitle
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun TwoFactorAuthScreen(
    uiState: TwoFactorAuthContract.UiState,
    onClick: TwoFactorAuthContract.OnClick.() -> Unit = {}
) {
    // The OnClick is built once by applying the caller's lambda to a fresh instance. Because
    // remember has no keys, a different onClick passed on a later recomposition is not applied, so
    // the handlers seen at first composition are the ones used.
    val onClickState by remember { mutableStateOf(TwoFactorAuthContract.OnClick().apply(onClick)) }
    // The dialog starts hidden. The text button's show() and the confirm button's dismiss() are
    // the calls in this code that flip it.
    val noticeDialogState = rememberYDSDialogState(false)

    Box(contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopNavigation(onBack = { onClickState.onBackPressed() })
            PageTitle(title = stringResource(id = R.string.two_factor_auth_page_title))
            // The text column takes weight 1f, so long descriptions wrap within the space left
            // after the 16dp gap and the switch.
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.two_factor_auth_switch_title),
                        color = contentPrimary,
                        style = Title2SemiBold()
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    Text(
                        text = stringResource(id = R.string.two_factor_auth_switch_description),
                        color = contentTertiary,
                        style = Body3LeadingRegular()
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // Surface lays its children over one another, so the empty Box below sits on top
                // of the Switch. Its intrinsic max width and height make it wrap the switch, which
                // also bounds that overlay to the switch's area.
                Surface(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .height(IntrinsicSize.Max),
                    color = Color.Transparent,
                ) {
                    // The switch is given only a checked value, so it shows
                    // uiState.isTwoFactorAuthUse. It flips only when the caller supplies a new
                    // UiState, for example after handling changeTwoFactorAuthState.
                    Switch(
                        modifier = Modifier.padding(top = 5.dp),
                        size = ControlsSize.Switch.Large,
                        checked = uiState.isTwoFactorAuthUse
                    )
                    // The box covers the switch and handles its clicks
                    Box(modifier = Modifier
                        .clickableWithoutRipple { onClickState.changeTwoFactorAuthState() }
                    )
                }
            }
            // Phone and email are shown exactly as given in the UiState; the preview passes
            // already-masked values.
            LabelListItem(
                label = stringResource(id = R.string.two_factor_auth_phone),
                primaryText = uiState.phone
            )
            LabelListItem(
                label = stringResource(id = R.string.two_factor_auth_email),
                primaryText = uiState.email
            )
            // This weighted spacer takes the Column's leftover height, pushing the notice button
            // and the 14dp gap below it to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The two padding calls stack to give 10dp on each side and 8dp above and below the
            // underlined text.
            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 8.dp),
                text = stringResource(id = R.string.two_factor_auth_bottom_notice),
                size = ButtonSize.Text.Medium,
                color = ButtonColor.Text.Gray,
                isExistUnderLine = true,
                onClick = { noticeDialogState.show() }
            )
            Spacer(modifier = Modifier.height(14.dp))
        }

        // The dialog's title reuses the bottom button's notice string. The dialog also holds two
        // large bulleted messages and a single confirm button, with text read through
        // ResourceContext.getString.
        val noticeDialogBuilderState = rememberYDSDialogBuilderState {
            title {
                setTitle(
                    YDSDialogUiData.Title(ResourceContext.getString(R.string.two_factor_auth_bottom_notice))
                )
            }
            contents {
                addContentLargeBulletedText(
                    ResourceContext.getString(R.string.two_factor_auth_bottom_notice_dialog_message_1)
                )
                addContentLargeBulletedText(
                    ResourceContext.getString(R.string.two_factor_auth_bottom_notice_dialog_message_2)
                )
            }
            button {
                singleButton(ResourceContext.getString(R.string.confirm))
                // Confirm hides the dialog by dismissing the same noticeDialogState the text
                // button shows, then returns true.
                onButtonClick {
                    noticeDialogState.dismiss()
                    true
                }
            }
        }

        // The dialog is placed after the Column inside the outer Box, so when visible it is drawn
        // above the screen content. Its visibility follows noticeDialogState.
        YDSDialog(
            state = noticeDialogState,
            builder = noticeDialogBuilderState
        )
    }

}

/**
 * The preview wraps the screen in GCTheme so the color and text-style values used above resolve.
 */
@Preview(showBackground = true)
@Composable
fun TwoFactorAuthScreenPreview() {
    GCTheme {
        // The empty trailing lambda sets no handlers on the OnClick, and isTwoFactorAuthUse is
        // left at its UiState default.
        TwoFactorAuthScreen(
            uiState = TwoFactorAuthContract.UiState(
                email =  "a******@mail.example",
                phone = "010-0000-0000"
            )
        ) {

        }
    }
}
