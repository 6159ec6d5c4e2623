/*
 * Holds one shared composable lambda that renders BirthdateInputField with fixed sample arguments.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInputFieldKt {
    /**
     * The date is a literal and the change callback is empty, so the shown value never changes.
     * Style, size, guide type and validation are fixed to Box, Large, Message and None.
     */
    val lambda1: @Composable () -> Unit = {
        BirthdateInputField(
            "2002-07-31",
            {},
            InputFieldStyle.Box,
            InputFieldSize.Large,
            labelText = "Label",
            requiredMark = false,
            guideType = InputFieldGuideType.Message,
            guideText = "\uac00\uc774\ub4dc \ud14d\uc2a4\ud2b8\uc5d0\uc694.",
            validation = InputFieldValidation.None,
            validationText = "\uc720\ud6a8\uc131 \uccb4\ud06c \ud14d\uc2a4\ud2b8\uc785\ub2c8\ub2e4."
        )
    }
}
