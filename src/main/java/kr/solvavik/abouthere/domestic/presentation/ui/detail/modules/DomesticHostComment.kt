/*
 * Renders the host-comment section of a domestic place detail screen from a
 * PlaceDetailUiData.HostComment. DomesticHostComment stacks two optional blocks on the primary
 * background: a HostInfo row with the host's round thumbnail, a title string, the name and the
 * update time, then the shared HostComment text component with its more-text link. Each block is
 * skipped when the string that drives it is null or blank, so an item with neither shows an empty
 * column. The click callback is passed straight through to HostComment.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.components.HostComment
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.ntm72
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun DomesticHostComment(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.HostComment,
    onClickMoreText: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole host row depends on the thumbnail alone: a blank or missing URL hides the name
        // and update time too, even when those are set.
        uiData.hostThumbnail?.let { thumbnail ->
            if (thumbnail.isNotBlank()) {
                HostInfo(
                    hostThumbnail = thumbnail,
                    hostName = uiData.hostName,
                    hostUpdateTime = uiData.hostUpdateTime
                )
            }
        }

        // The 24dp top padding separates the comment from the host row; when the row is hidden,
        // the gap still stays above the comment.
        uiData.comment?.let { content ->
            if (content.isNotBlank()) {
                HostComment(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundPrimary)
                        .padding(top = 24.dp),
                    comment = content,
                    moreText = uiData.moreText,
                    isVisibleMoreText = uiData.isVisibleMoreText,
                    onClickMoreText = onClickMoreText
                )
            }
        }

    }
}

@Composable
fun DomesticHostCommentPreview() {
    // Supplies a non-blank thumbnail and comment, so both blocks render; the comment mixes blank
    // lines with a long unbroken line.
    DomesticHostComment(
        uiData = PlaceDetailUiData.HostComment(
            hostThumbnail = "thumbnail",
            hostName = "홍길동",
            hostUpdateTime = "방금전 업데이트",
            comment = "사장님 코멘트 입니다.\n\n\n사장님 코멘트 입니다.사장님 코멘트사장님 코멘트 입니다.사장님 코멘트사장님 코멘트 입니다.사장님 코멘트.",
            moreText = "더보기"
        )
    )
}

@Composable
fun HostInfo(
    modifier: Modifier = Modifier,
    hostThumbnail: String,
    hostName: String,
    hostUpdateTime: String,
) = Row(
    modifier = modifier.padding(start = 24.dp, top = 22.dp, end = 24.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // Sized to 64dp and clipped to a circle, so any thumbnail shows as a round avatar.
    YDSImage(
        modifier = Modifier
            .size(64.dp)
            .aspectRatio(1f)
            .clip(CircleShape),
        url = hostThumbnail
    )

    // Centres itself vertically against the image, overriding the row's top alignment, and starts
    // 12dp after the image.
    Column(
        modifier = Modifier
            .padding(start = 12.dp)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.host_comment_title),
            color = ntm72,
            style = Caption2Bold()
        )

        // Takes the remaining row width and is cut to one line with an ellipsis, so a long name
        // never wraps onto extra lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            text = hostName,
            color = nd80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Caption1Bold()
        )

        Text(
            modifier = Modifier
                .padding(top = 2.dp),
            text = hostUpdateTime,
            color = nd32,
            style = Caption2Bold()
        )
    }

}
