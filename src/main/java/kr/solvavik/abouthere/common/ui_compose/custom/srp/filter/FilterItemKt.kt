/*
 * Draws one filter chip as a row: an optional membership animation, then the label. Background
 * colour, text colour and text style all come from the FilterItemStyle, driven by the selected and
 * enabled flags, so the row keeps no state of its own. The animation asset comes from the grade
 * extension at the end of the file, and a grade with no asset gets neither an animation nor a
 * spacer.
 */
@file:JvmName("FilterItemKt")

package kr.solvavik.abouthere.common.ui_compose.custom.srp.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.foundation.nd0
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun FilterItem(
    text: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    filterItemStyle: FilterItemStyle,
) {

    // Unselected chips use nd0 whatever the style; only the selected background differs per style.
    val backgroundColor = if (isSelected) {
        filterItemStyle.selectedBackgroundColor
    } else {
        nd0
    }

    Row(
        modifier = Modifier
            .sizeIn(minHeight = 24.dp)
            .background(backgroundColor, RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check is on the variant type, so a plain Text style never shows an animation even if
        // its membershipGrade field is set.
        if (filterItemStyle is FilterItemStyle.MembershipText) {
            val lottieJson = filterItemStyle.membershipGrade.getLottieJson()

            lottieJson?.run {
                LottieView(
                    fileName = this,
                    speed = if (isSelected) 1f else -1f,
                    isAnimation = !isSelected,
                )

                // The Spacer sits inside run, so it is added only when an asset name was found.
                Spacer(modifier = Modifier.width(2.dp))
            }
        }

        val textStyle = filterItemStyle.getTextStyle(
            isSelected,
        )

        // isEnabled affects only the text colour; the row background ignores it.
        val textColor = filterItemStyle.getTextColor(
            isEnabled,
            isSelected
        )

        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

@YDSPreviews
@Composable
fun FilterItemPreview() {
    GCTheme {

    }
}

/**
 * BASIC maps to null, which FilterItem treats as no animation; each other grade names its own
 * asset. The when is used as an expression with no else branch, so a new grade will not compile
 * until it is mapped here.
 */
fun MembershipGrade.getLottieJson() = when(this) {
    MembershipGrade.BASIC -> null
    MembershipGrade.ELITE -> "SRP_Near_Elite.json"
    MembershipGrade.ELITE_PLUS -> "SRP_Near_Elite+.json"
    MembershipGrade.BIZ_ELITE -> "SRP_Near_BizElite.json"
    MembershipGrade.BIZ_ELITE_PLUS -> "SRP_Near_BizElite+.json"
}
