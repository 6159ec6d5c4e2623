package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Colour sets of the top navigation bars. Dark draws dark icons on the opaque bar, Light draws
 * light icons on a transparent bar laid over an image. A null actionTextButtonColor leaves the
 * action button colour to the caller.
 */
sealed class TopNavigationColor(
    val backgroundColor: Color,
    val iconTint: Color,
    val actionTextButtonColor: ButtonColor.Text?,
) {
    data object Dark : TopNavigationColor(backgroundPrimary, contentPrimary, null)

    data object Light : TopNavigationColor(Color.Transparent, contentInversePrimary, ButtonColor.Text.White)
}
