/*
 * Renders a vertical stack of titled sections, one per ParagraphsInfo entry, in list order. Each
 * section first drops empty content strings and is skipped entirely, title included, when none
 * remain. Otherwise it shows the title as HtmlText and then each remaining content string, either
 * as a small image loaded from a URL or as a bullet dot beside HTML text. Spacing between pieces
 * comes only from padding on each child, and the outer Column adds none of its own.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.UrlAsyncImage
import kr.solvavik.abouthere.common.ui_compose.custom.text.HtmlText
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.ntm56
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo

/**
 * Both parameters have defaults, so a call with no arguments falls into the early return and emits
 * nothing.
 */
@Composable
fun Paragraphs(
    modifier: Modifier = Modifier,
    paragraphsInfos: ImmutableList<ParagraphsInfo> = persistentListOf()
) {
    // Returning before the Column means an empty list adds no node at all, and the caller's
    // modifier is not applied.
    if (paragraphsInfos.isEmpty()) return

    // Shared gap used under the title, above an image and between bullet dot and text.
    val cSpacers = 10.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        paragraphsInfos.forEach { paragraphsInfo->
            val nonEmptyContents = paragraphsInfo.contents.filter { it.isNotEmpty() }
            if(nonEmptyContents.isNotEmpty()) {
                // The 32dp bottom padding separates one section from the next, and the last
                // section keeps it too.
                Column(
                    modifier = Modifier.padding(bottom = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HtmlText(
                        modifier = Modifier.padding(bottom = cSpacers),
                        text = paragraphsInfo.title,
                        color = contentAdditionalPrimary,
                        fontRes = R.style.font_15_b,
                    )

                    // Each item gets 6dp of bottom padding inside its own Box, so the spacing
                    // applies equally to images and bullets.
                    nonEmptyContents.forEach { content->
                        Box(
                            modifier = Modifier.padding(bottom = 6.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Content that is a single "http" address is shown as an image, otherwise as a bullet line
                            if (content.trim().let { it.startsWith("http") && it.none(Char::isWhitespace) }) {
                                // The untrimmed string is passed as the URL, and the image is
                                // forced into a fixed 29dp square by FillBounds.
                                UrlAsyncImage(
                                    modifier = Modifier
                                        .padding(top = cSpacers, bottom = 19.dp)
                                        .size(29.dp),
                                    url = content,
                                    contentScale = ContentScale.FillBounds,
                                    contentDescription = ""
                                )
                            } else {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // A 3dp circular dot pushed 9dp down from the row's top, with
                                    // cSpacers before the text.
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 9.dp, end = cSpacers)
                                            .size(3.dp)
                                            .clip(CircleShape)
                                            .background(ntm56)
                                    )

                                    // The text sits beside the dot in the Row, so wrapped lines
                                    // start after the dot rather than under it.
                                    HtmlText(
                                        modifier = Modifier.padding(bottom = 2.dp),
                                        text = content,
                                        color = contentTertiary,
                                        lineSpacingExtra = 3.dpToPx(),
                                        fontRes = R.style.font_15_r_leading,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
