/*
 * Defines two composable lambdas that render YDSParagraph samples, one for each of the M and S
 * styles. Each lambda stacks two paragraphs in a Column, separated by a Spacer. Both lambdas pass
 * the same two contents strings through persistentListOf, so any visible difference comes only
 * from the style and from whether a title is passed.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.normal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

// Paragraph samples in the M style: one with a title, one without
internal val lambda1: @Composable () -> Unit = {
    Column {
        // Passing paragraphTitle makes this the titled variant, with the same two contents entries
        // as the untitled call below. Each paragraph applies its own 20 dp padding on all sides
        // through its modifier.
        YDSParagraph(
            modifier = Modifier.padding(
                all = 20.dp
            ),
            ydsParagraphStyle = YDSParagraphStyle.ParagraphM,
            paragraphTitle = "현지 지불 금액",
            paragraphContents = persistentListOf(
                "지금 결제하지 않고 현지 숙소에서 별도로 지불해야 하는 비용이에요. 숙소에 따라 현지 통화로만 지불해야 할 수 있어요.",
                "현재 환율을 기준으로 책정된 가격이에요. 실제 결제 시점의 환율에 따라 금액에 차이가 있을 수 있어요."
            )
        )
        // The 10 dp spacer separates the titled sample from the untitled one within the Column.
        Spacer(
            Modifier.height(
                height = 10.dp
            )
        )
        // No paragraphTitle is passed here, so this call uses the parameter's default to show the
        // untitled layout.
        YDSParagraph(
            modifier = Modifier.padding(
                all = 20.dp
            ),
            ydsParagraphStyle = YDSParagraphStyle.ParagraphM,
            paragraphContents = persistentListOf(
                "지금 결제하지 않고 현지 숙소에서 별도로 지불해야 하는 비용이에요. 숙소에 따라 현지 통화로만 지불해야 할 수 있어요.",
                "현재 환율을 기준으로 책정된 가격이에요. 실제 결제 시점의 환율에 따라 금액에 차이가 있을 수 있어요."
            )
        )
    }
}

// Paragraph samples in the S style: one with a title, one without
internal val lambda2: @Composable () -> Unit = {
    Column {
        // The arguments match the first M sample except for the style, so comparing the two
        // lambdas shows only what ParagraphS changes.
        YDSParagraph(
            modifier = Modifier.padding(
                all = 20.dp
            ),
            ydsParagraphStyle = YDSParagraphStyle.ParagraphS,
            paragraphTitle = "현지 지불 금액",
            paragraphContents = persistentListOf(
                "지금 결제하지 않고 현지 숙소에서 별도로 지불해야 하는 비용이에요. 숙소에 따라 현지 통화로만 지불해야 할 수 있어요.",
                "현재 환율을 기준으로 책정된 가격이에요. 실제 결제 시점의 환율에 따라 금액에 차이가 있을 수 있어요."
            )
        )
        Spacer(
            Modifier.height(
                height = 10.dp
            )
        )
        // This is the untitled S variant; it relies on the same default title as the untitled M
        // call.
        YDSParagraph(
            modifier = Modifier.padding(
                all = 20.dp
            ),
            ydsParagraphStyle = YDSParagraphStyle.ParagraphS,
            paragraphContents = persistentListOf(
                "지금 결제하지 않고 현지 숙소에서 별도로 지불해야 하는 비용이에요. 숙소에 따라 현지 통화로만 지불해야 할 수 있어요.",
                "현재 환율을 기준으로 책정된 가격이에요. 실제 결제 시점의 환율에 따라 금액에 차이가 있을 수 있어요."
            )
        )
    }
}
