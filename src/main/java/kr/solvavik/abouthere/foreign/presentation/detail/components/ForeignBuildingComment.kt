/*
 * Renders a building-information section for a foreign place detail screen: a section header, an
 * optional rounded box with start and end texts side by side, and then either a host comment with
 * a "more" link or a fixed gap. ForeignBuildingComment passes the title, start and end fields of
 * its Comment data to ForeignBuildingTimeTable. It then picks HostComment or a 24dp spacer
 * depending on whether comment is null. The caller owns the "more" visibility flag and its click
 * handler, as the first preview shows with remembered state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.components.HostComment
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

@Composable
internal fun ForeignBuildingComment(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceDetailComposeUiData.Comment,
    onClickMoreText: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ForeignBuildingTimeTable(
            title = uiData.title,
            start = uiData.start,
            end = uiData.end
        )

        // A null comment falls to the elvis branch, so the section still ends with 24dp of space
        // instead of collapsing onto whatever follows.
        uiData.comment?.let {
            // onClickMoreText is forwarded unchanged, even when null, and the link label always
            // comes from the shared R.string.more resource.
            HostComment(
                comment = it,
                isVisibleMoreText = uiData.isVisibleMoreText,
                moreText = stringResource(id = R.string.more),
                onClickMoreText = onClickMoreText
            )
        } ?: Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
internal fun ForeignBuildingTimeTable(
    modifier: Modifier = Modifier,
    title: String? = null,
    start: String? = null,
    end: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // A null title falls back to the string resource, so the header is shown in every case,
        // even when both times are absent.
        SectionHeaderMedium(
                titleText = title ?: stringResource(id = R.string.foreign_building_place_info_title),
                titleTextColor = contentPrimary
            )

        Spacer(modifier = Modifier.size(2.dp))

        // Show the time box only when start or end exists
        if (start != null || end != null) {
            // Modifier order matters here: the first 20dp horizontal padding comes before the
            // background, so it acts as an outer margin. The clip sits before the background so
            // the fill gets the 8dp corners, and the final padding insets the texts inside the
            // highlighted area.
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    )
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = backgroundContainerHighlighted)
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each present text takes weight 1. With both start and end present, each gets
                    // half the row and is centred in it. With only one present, that text spans
                    // the full row and is centred across it.
                    start?.let {
                        Text(
                            modifier = Modifier.weight(1F),
                            text = start,
                            style = Body3Bold(),
                            color = contentAdditionalPrimary,
                            textAlign = TextAlign.Center
                        )
                    }

                    end?.let {
                        Text(
                            modifier = Modifier.weight(1F),
                            text = end,
                            style = Body3Bold(),
                            color = contentAdditionalPrimary,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
internal fun ForeignBuildingCommentPreview() {
    // Starts true, and the click handler sets it to false. Because comment is null in this sample,
    // HostComment is not shown, so the preview renders the default-titled timetable followed by
    // the 24dp spacer.
    var isVisibleMore by remember { mutableStateOf(true) }
    val foreignPlaceDetail = ForeignPlaceDetailComposeUiData.Comment(
        start = "설립:2018",
        end = "리모델링: 2021",
        comment = null,
        isVisibleMoreText = isVisibleMore
    )
    ForeignBuildingComment(
        uiData = foreignPlaceDetail,
        onClickMoreText = {
            isVisibleMore = false
        }
    )
}

@PreviewLightDark
@Composable
internal fun ForeignBuildingTimeTablePreview() {
    // A title is passed here, so the header shows this text instead of the resource fallback.
    ForeignBuildingTimeTable(
        title = "숙소 정보",
        start = "설립:2018",
        end = "리모델링: 2021"
    )
}
