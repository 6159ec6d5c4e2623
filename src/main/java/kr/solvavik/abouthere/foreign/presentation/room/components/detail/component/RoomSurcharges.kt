/*
 * Renders the section for charges paid on site: a title, a rounded highlighted box with one row
 * per label/amount pair from surcharges, and then a fixed policy paragraph. The rows depend only
 * on the surcharges parameter. The preview calls it with default arguments inside GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.paragraph.normal.YDSParagraph
import kr.solvavik.abouthere.common.yds.components.paragraph.normal.YDSParagraphStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.foundation.nd88
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Each Pair is shown as label (first) and amount (second). A null or empty list still draws the
 * title, an empty padded box and the policy text.
 */
@Composable
internal fun RoomSurcharges(
    modifier: Modifier = Modifier,
    // 현지에서 납부하는 비용
    surcharges : ImmutableList<Pair<@JvmSuppressWildcards String, @JvmSuppressWildcards String>>? = persistentListOf()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = stringResource(id = R.string.foreign_dialog_room_detail_section_local_pay),
            style = Title2Bold(),
            color = color_text_dark_primary
        )

        // The background is applied before the padding, so the highlight color fills the 18/20 dp
        // inset and only the content is pushed inward.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundContainerHighlighted,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    vertical = 18.dp,
                    horizontal = 20.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // spacedBy adds 10 dp only between rows, so a single surcharge gets no extra gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The safe call makes null behave like an empty list, and no rows are emitted.
                surcharges?.forEach {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The weighted label is measured after the spacer and the amount. It takes
                        // the remaining width and wraps if it is long. For example, in a 300 dp
                        // row with a 60 dp amount, the label gets 300 − 45 − 60 = 195 dp.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = it.first,
                            style = Body3Medium(),
                            color = color_text_dark_primary
                        )
                        // Keeps at least 45 dp between the label and the amount, even when the
                        // label fills its share.
                        Spacer(modifier = Modifier.width(45.dp))
                        Text(text = it.second, style = Body3Bold(), color = nd88)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // These two policy lines come from string resources and do not depend on surcharges.
        YDSParagraph(
            ydsParagraphStyle = YDSParagraphStyle.ParagraphS,
            paragraphContents = persistentListOf(
                stringResource(id = R.string.foreign_dialog_room_detail_section_local_pay_policy_1),
                stringResource(id = R.string.foreign_dialog_room_detail_section_local_pay_policy_2),
            )
        )
    }
}

/**
 * With the default empty list, the preview shows the title, an empty box and the policy paragraph.
 */
@YDSPreviews
@Composable
fun RoomSurchargesPreview() {
    GCTheme {
        RoomSurcharges()
    }
}
