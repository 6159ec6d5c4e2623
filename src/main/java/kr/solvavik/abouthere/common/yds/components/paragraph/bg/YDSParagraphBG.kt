/*
 * Draws an optional paragraph title above a rounded, tinted box that lists groups of bullet lines.
 * Each group shows an optional bold heading, then one DotTextLine for each entry with non-empty
 * text. All box colours come from squareStyleInfo. Each entry's isBold flag switches both its text
 * style and its text colour. The box is left out entirely when the contents list is null or empty,
 * so a bare title can render on its own.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * YDS 문단 타이틀과 컨텐츠, 배경색 있는 컴포저블
 *
 * @param paragraphTitle         문단 타이틀
 * @param paragraphContents      문단 컨텐츠
 * @param squareStyleInfo        배경색과 컨텐츠 글자 색 등의 정보
 */
@Composable
fun YDSParagraphBG(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.ParagraphsBg,
    paragraphTitle: String? = null,
    paragraphContents: ImmutableList<YDSParagraphBGContent>? = null,
    squareStyleInfo: SquareStyleInfo = SquareStyleInfo()
) {
    // The title and the box stack top-start with no gap between them apart from the title's own
    // 12dp vertical padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 문단 타이틀 있을 경우
        paragraphTitle?.let {
            // Only a null title is skipped, so an empty string still takes up a padded row.
            Text(
                text = paragraphTitle,
                modifier = Modifier.padding(vertical = 12.dp),
                color = color_text_dark_primary,
                style = Title2Bold()
            )
        }

        // 컨텐츠 있을 경우
        if (paragraphContents.isNullOrEmpty().not()) {
            // The bottom padding is smaller than the top because each text line already ends with
            // an 8dp spacer, so the visible bottom gap is 12 + 8 = 20dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = squareStyleInfo.squareBackgroundColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(start = 20.dp, end = 20.dp, top = 18.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The check above goes through not(), so the list is not smart-cast to
                    // non-null here, and this safe call covers that.
                    paragraphContents?.forEach { ydsParagraphBGContent ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A heading is followed by an 8dp spacer before the group's first
                            // line.
                            ydsParagraphBGContent.title?.let { contentsTitle ->
                                Text(
                                    text = contentsTitle,
                                    color = squareStyleInfo.contentsTitleTextColor,
                                    style = Body3Bold()
                                )

                                Spacer(modifier = Modifier.height(8.dp))
                            }

                            // An entry with null or empty text is dropped together with its
                            // spacers, so it adds no height. Two kept lines in a row are therefore
                            // 8 + 2 = 10dp apart.
                            ydsParagraphBGContent.contents?.forEach { contents ->
                                contents.text.takeIf { !it.isNullOrEmpty() }?.let { contentDetail ->
                                    Spacer(modifier = Modifier.height(2.dp))

                                    // When isBold is false, the line uses the regular leading
                                    // style and the plain detail colour. The bullet colour is the
                                    // same for every line, and isDotVisible only hides the dot.
                                    DotTextLine(
                                        text = contentDetail,
                                        textStyle = if(contents.isBold) Caption1Bold() else Caption1LeadingRegular(),
                                        textColor = if(contents.isBold) squareStyleInfo.contentsDetailBoldTextColor else squareStyleInfo.contentsDetailTextColor,
                                        dotColor = squareStyleInfo.contentsDetailBulletColor,
                                        isDotVisible = contents.isDotVisible,
                                    )

                                    // This trailing gap is counted into the box's bottom spacing,
                                    // and it also adds to the 10dp gap between groups.
                                    Spacer(modifier = Modifier.height(8.dp))
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun YDSParagraphBGPreview() {
    GCTheme {
    }
}


@Composable
fun YDSParagraphBGCriticalPreview() {
    GCTheme {
    }
}

@Composable
fun YDSParagraphBGMultipleDataPreview() {
    GCTheme {
    }
}
