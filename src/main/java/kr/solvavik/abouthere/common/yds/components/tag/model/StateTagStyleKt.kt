/*
 * Maps each state tag variant to the text style used for its label.
 */
@file:JvmName("StateTagStyleKt")

package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold

@Composable
fun StateTagStyle.getTextStyle() : TextStyle {
    // Adding a variant to the sealed class makes this when fail to compile until that variant is
    // handled.
    return when(this){
        is StateTagStyle.Medium -> Caption1Bold()
        is StateTagStyle.Custom -> textStyle
        is StateTagStyle.Small -> Caption3Bold()
    }
}
