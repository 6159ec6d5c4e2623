/*
 * Maps each dialog content text size to the padding around its bullet and to its typography style.
 * For the style, the size's own type then chooses between regular and bold weight. Both functions
 * branch on the size subtype with no else branch, so a new size must be handled in each before the
 * code compiles.
 */
@file:JvmName("YDSDialogContentTextSizeKt")

package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingRegular

/**
 * Horizontal padding is the same for every size (3dp start, 6dp end). Only the top and bottom
 * inset varies, and the two are always equal. For example, Medium gives 9dp above and below, while
 * XLarge gives 9.5dp, less than Large's 10.5dp.
 */
internal fun YDSDialogContentTextSize.getBulletPaddingValues(): PaddingValues = when(this) {
    is YDSDialogContentTextSize.Small -> PaddingValues(
        start = 3.dp, top = 6.5.dp, end = 6.dp, bottom = 6.5.dp
    )
    is YDSDialogContentTextSize.Medium -> PaddingValues(
        start = 3.dp, top = 9.dp, end = 6.dp, bottom = 9.dp
    )
    is YDSDialogContentTextSize.Large -> PaddingValues(
        start = 3.dp, top = 10.5.dp, end = 6.dp, bottom = 10.5.dp
    )
    is YDSDialogContentTextSize.XLarge -> PaddingValues(
        start = 3.dp, top = 9.5.dp, end = 6.dp, bottom = 9.5.dp
    )
}

/**
 * Marked composable so the typography functions can be called during composition; for example,
 * Large with Type.Bold yields Title2LeadingBold().
 */
@Composable
internal fun YDSDialogContentTextSize.getTextStyle(): TextStyle = when(this) {
    is YDSDialogContentTextSize.Small -> {
        // The when must cover every Type value, since its result is the style returned.
        when(type) {
            YDSDialogContentTextSize.Type.Regular -> Caption1LeadingRegular()
            YDSDialogContentTextSize.Type.Bold -> Caption1LeadingBold()
        }
    }
    is YDSDialogContentTextSize.Medium -> {
        when(type) {
            YDSDialogContentTextSize.Type.Regular -> Body2LeadingRegular()
            YDSDialogContentTextSize.Type.Bold -> Body2LeadingBold()
        }
    }
    is YDSDialogContentTextSize.Large -> {
        when(type) {
            YDSDialogContentTextSize.Type.Regular -> Title2LeadingRegular()
            YDSDialogContentTextSize.Type.Bold -> Title2LeadingBold()
        }
    }
    is YDSDialogContentTextSize.XLarge -> {
        when(type) {
            YDSDialogContentTextSize.Type.Regular -> Title1Regular()
            YDSDialogContentTextSize.Type.Bold -> Title1Bold()
        }
    }
}
