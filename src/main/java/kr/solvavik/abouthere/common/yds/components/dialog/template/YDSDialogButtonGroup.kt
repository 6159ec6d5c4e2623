/*
 * Extension functions on the dialog builder's button-dock scope that build
 * YDSDialogUiData.ButtonDock values and pass them to setButtonDock. The text-based helpers choose
 * each button's style themselves. The *Dock variants pass a dock the caller already built straight
 * through.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

fun YDSDialogBuilder.ButtonDockBuilder.singleButton(text: String? = null) {
    // A null text returns early, so setButtonDock is not called at all; the same guard appears in
    // each *Dock variant.
    text ?: return

    setButtonDock(
        YDSDialogUiData.ButtonDock.Single(
            button = YDSDialogUiData.Button.PrimaryButton(text = text)
        )
    )
}

fun YDSDialogBuilder.ButtonDockBuilder.singleButtonDock(
    buttonDock: YDSDialogUiData.ButtonDock.Single?,
) {
    buttonDock ?: return

    setButtonDock(buttonDock)
}

fun YDSDialogBuilder.ButtonDockBuilder.doubleButton(
    primaryText: String? = null,
    secondaryText: String? = null,
) {
    // There is no early return here, unlike singleButton. With both texts null, a Double dock
    // holding two null buttons is still set.
    val primaryButton = primaryText?.let { YDSDialogUiData.Button.PrimaryButton(text = it) }
    val secondaryButton = secondaryText?.let { YDSDialogUiData.Button.SecondaryButton(text = secondaryText) }

    setButtonDock(
        YDSDialogUiData.ButtonDock.Double(
            primary = primaryButton,
            secondary = secondaryButton,
        )
    )
}

fun YDSDialogBuilder.ButtonDockBuilder.doubleButtonDock(
    buttonDock: YDSDialogUiData.ButtonDock.Double?,
) {
    buttonDock ?: return

    setButtonDock(buttonDock)
}

fun YDSDialogBuilder.ButtonDockBuilder.tripleButton(
    firstText: String? = null,
    secondText: String? = null,
    cancelText: String? = null,
) {
    // The first and second slots both use the primary style, and only the cancel slot is a text
    // button. Each slot is null when its text is null, yet the Triple dock is always set.
    val firstButton = firstText?.let { YDSDialogUiData.Button.PrimaryButton(text = it) }
    val secondButton =
        secondText?.let { YDSDialogUiData.Button.PrimaryButton(text = secondText) }
    val cancelButton = cancelText?.let { YDSDialogUiData.Button.TextButton(text = it) }

    setButtonDock(
        YDSDialogUiData.ButtonDock.Triple(
            firstButton = firstButton,
            secondButton = secondButton,
            cancel = cancelButton,
        )
    )
}

fun YDSDialogBuilder.ButtonDockBuilder.tripleButtonDock(
    buttonDock: YDSDialogUiData.ButtonDock.Triple?,
) {
    buttonDock ?: return

    setButtonDock(buttonDock)
}
