/*
 * Renders a building detail section with check-in and check-out times in a highlighted rounded
 * box, followed by an optional list of paragraphs. Every input is nullable, so callers can pass
 * partial data: a missing title falls back to a string resource, and missing times become empty
 * text. The box holds two bulleted time rows and a fixed caption. The paragraph list is handed to
 * Paragraphs only when it is non-null. The preview wraps the composable in GCTheme with sample
 * values.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.ntm48
import kr.solvavik.abouthere.common.yds.foundation.ntm56
import kr.solvavik.abouthere.common.yds.foundation.ntm64
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo
import kr.solvavik.abouthere.foreign.presentation.widget.info.Paragraphs

/**
 * paragraphsInfos defaults to an empty persistent list, which is not null. Leaving it out still
 * draws the spacer and an empty Paragraphs; only passing null explicitly skips that block.
 */
@Composable
fun ForeignBuildingParagraphs(
    modifier: Modifier = Modifier,
    title: String? = null,
    checkInTime: String? = null,
    checkInToTime: String? = null,
    checkOutToTime: String? = null,
    paragraphsInfos: ImmutableList<ParagraphsInfo>? = persistentListOf()
) {
    // The caller's modifier comes before the background, so backgroundPrimary fills the whole
    // section, covering both the header and the paragraph area.
    Column(
        modifier = modifier
            .background(backgroundPrimary)
    ) {
        Column {
            Spacer(Modifier.height(spacing16))

            SectionHeaderMedium(
                titleText = title ?: stringResource(R.string.foreign_building_place_info_title),
                titleTextColor = contentPrimary,
            )

            // Modifier order sets the geometry here. The first 20dp padding is applied before clip
            // and background, so it acts as an outer margin. The padding after the background is
            // drawn inside the highlighted box. Text therefore sits 20 + 23 = 43dp in from the
            // section's horizontal edges.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(backgroundContainerHighlighted)
                    .padding(
                        horizontal = 23.dp,
                        vertical = 14.dp
                    )
            ) {


                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 3dp circle clipped and filled with ntm56 serves as the bullet for this
                    // row.
                    Box(
                        modifier = Modifier
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(ntm56)
                    )
                    // A null checkInTime renders an empty string rather than removing the Text.
                    // The bullet and row stay visible either way.
                    Text(
                        modifier = Modifier.padding(start = 10.dp),
                        text = checkInTime ?: "",
                        color = ntm48,
                        style = Body2Bold()
                    )
                    // The secondary check-in text is added only when provided, 11dp after the main
                    // time.
                    if (checkInToTime != null) {
                        Text(
                            modifier = Modifier.padding(start = 11.dp),
                            text = checkInToTime,
                            color = ntm56,
                            style = Body3Regular()
                        )
                    }
                }
                // The check-out row repeats the bullet layout with a 6dp top gap. It has no
                // secondary text, so checkOutToTime is its only variable content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(ntm56)
                    )
                    Text(
                        modifier = Modifier.padding(start = 10.dp),
                        text = checkOutToTime ?: "",
                        color = ntm48,
                        style = Body2Bold()
                    )
                }

                // The 13dp start padding equals the 3dp bullet plus the 10dp text padding, which
                // aligns this caption with the time texts above.
                Text(
                    modifier = Modifier.padding(
                        top = 6.dp,
                        start = 13.dp
                    ),
                    text = stringResource(R.string.foreign_building_place_check_time_detail),
                    color = ntm64,
                    style = Caption1Regular()
                )
            }
        }
        // This checks only for null, not for emptiness. An empty list still adds the 16dp spacer
        // and the padded Paragraphs block.
        if (paragraphsInfos != null) {
            Spacer(Modifier.height(spacing16))

            // The Paragraphs block uses the same 20dp side inset as the highlighted box above it,
            // plus 24dp top and 8dp bottom padding.
            Paragraphs(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 8.dp
                ),
                paragraphsInfos = paragraphsInfos
            )
        }
    }
}

@Preview
@Composable
fun ForeignBuildingParagraphsPreview(

) {
    GCTheme {
        // The sample data exercises every optional branch: a custom title, the extra check-in text
        // and a one-item paragraph list.
        ForeignBuildingParagraphs(
            title = "시설정보",
            checkInTime = "from 05:00",
            checkInToTime = "~ 20:00까지 가능",
            checkOutToTime = "11:00",
            paragraphsInfos = persistentListOf(
                ParagraphsInfo(
                    title = "title", contents = persistentListOf("contents")
                )
            )
        )
    }
}
