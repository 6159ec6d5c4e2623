/*
 * Draws a tappable sort control: a 14dp icon followed by a bold label sized by 12.dpToSp(), laid
 * out in a row at least 40dp tall, plus a preview. Clicks go through clickableInterval with an
 * unbounded ripple and reach the optional callback only when one is given. The JvmName fixes the
 * Java-facing class name for this file's functions.
 */
@file:JvmName("GCSortViewKt")

package kr.solvavik.abouthere.common.ui_compose.custom.sort

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd80

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD

/**
 * sortIconRes must be a drawable resource id. A null onClick turns the click lambda into a no-op.
 */
@Composable
internal fun SortView(
    sortLabel: String,
    @DrawableRes sortIconRes: Int = R.drawable.icn_align,
    onClick: (() -> Unit)? = null
) {
    // The minimum height, not the 14dp icon, sets the row's touch height. The remembered
    // interaction source keeps one instance across recompositions, so press state survives them.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 40.dp)
            .clickableInterval(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onClick?.invoke() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 정렬 이미지
        Image(
            painter = painterResource(id = sortIconRes),
            contentDescription = null,
            modifier = Modifier.size(width = 14.dp, height = 14.dp)
        )

        // 정렬 텍스트
        Text(
            text = sortLabel,
            modifier = Modifier
                .padding(start = 2.dp),
            color = nd80,
            fontSize = 12.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_b
        )
    }
}

/**
 * Renders SortView with a sample label and the default icon; a tap in interactive preview only
 * logs through gcLogD.
 */
@Composable
@Preview(showBackground = true)
fun SortViewPreview() {
    SortView(
        sortLabel = "평점순",
        onClick = {
            gcLogD("클릭 이벤트")
        }
    )
}
