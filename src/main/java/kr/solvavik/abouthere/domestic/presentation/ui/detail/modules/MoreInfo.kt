/*
 * Shows one titled section of bullet entries on a place detail screen, built from a
 * PlaceDetailUiData.MoreInfoItem, and shows nothing when the item has no contents. The outer
 * padding adds the item's own topPadding and bottomPadding to fixed base values. Each content
 * string is passed through replaceEnter and rendered as HTML beside a small round dot, one Row per
 * string and in list order.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.extension.replaceEnter
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.paragraphs.Paragraphs
import kr.solvavik.abouthere.common.ui_compose.custom.text.HtmlText
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing2
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
internal fun MoreInfoItem(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.MoreInfoItem
) {
    // Copying contents into a local val lets the null check below smart-cast it, so the contents
    // lambda can call forEach on it directly.
    val contents = uiData.contents

    // Nothing is shown without contents
    if(contents.isNullOrEmpty()) return


    // Background comes before padding, so the padded margin is also filled with backgroundPrimary;
    // with topPadding of 8.dp the top inset becomes 16 + 8 = 24.dp.
    Paragraphs(
        modifier = modifier
            .background(backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 16.dp + uiData.topPadding,
                end = 20.dp,
                bottom = 12.dp + uiData.bottomPadding
            ),
        title = {
            Text(
                text = uiData.title,
                modifier = Modifier.padding(bottom = spacing12),
                style = Body1Bold(),
                color = contentAdditionalPrimary
            )
        },
        contents = {

            contents.forEach {

                // Top alignment keeps the dot level with the first line when the text wraps to
                // several lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing2, bottom = spacing8),
                    verticalAlignment = Alignment.Top
                ) {
                    // Padding is applied before size, so the Box takes 3 + 3 + 10 = 16.dp of width
                    // and 9 + 3 = 12.dp of height, but only the inner 3.dp square is clipped to a
                    // circle and painted.
                    Box(
                        modifier = Modifier
                            .padding(start = 3.dp, end = 10.dp, top = 9.dp)
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(contentAdditionalSecondary)
                    )
                    // The text takes the rest of the Row's width beside the 16.dp dot column.
                    HtmlText(
                        text = it.replaceEnter(), fontRes = R.style.body1_r_leading, color = contentTertiary
                    )
                }
            }
        }
    )
}

@Composable
internal fun MoreInfoPreview() = GCTheme {

}
