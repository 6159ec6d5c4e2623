package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.BadgeBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold

/**
 * Custom returns its own textStyle; every other style maps to a fixed typography style.
 */
@Composable
fun LogotypeStyle.getTextStyle(): TextStyle {
    // The when has no else branch, so every LogotypeStyle subtype must be listed here.
    return when (this) {
        is LogotypeStyle.Large -> Body2Bold()
        is LogotypeStyle.Medium -> Caption1Bold()
        is LogotypeStyle.Small -> Caption3Bold()
        is LogotypeStyle.XSmall -> BadgeBold()
        is LogotypeStyle.Custom -> textStyle
    }
}
