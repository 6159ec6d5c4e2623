/*
 * Draws small page counters that show a zero-based page index as a one-based "n / total" label on
 * a dark overlay background. NumberIndicator and NumberSideFixedIndicator each build a Row of
 * texts and images and place it inside NumberIndicatorSlot, a plain Box that applies whatever
 * modifier the caller gives. The first rounds every corner and can end with a clickable more icon.
 * The second rounds only the start corners and can put the current page's title before the
 * counter. The numbers are shown as given, so page 0 of 20 reads "1 / 20", and the preview feeds
 * both from one pager state.
 */
package kr.solvavik.abouthere.common.yds.components.indicator

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * The label is built from currentPage and pageCount alone. The more icon and its spacer appear
 * only when a callback is passed.
 */
@Composable
fun NumberIndicator(
    info: YdsInfo? = YdsInfo.Indicator,
    currentPage: Int,
    pageCount: Int,
    more: (() -> Unit)? = null,
) {
    // A 100.dp corner is larger than half the height of this short row, and Compose clamps corner
    // sizes to half the shape's smaller side, so the ends become fully round and form a pill.
    NumberIndicatorSlot(
        modifier = Modifier
            .wrapContentSize()
            .background(backgroundOverlayDarkPrimary, shape = RoundedCornerShape(100.dp)),
    ) {
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Adding one turns the zero-based pager index into the one-based number the user sees,
            // so index 0 is shown as 1.
            Text(
                text = (currentPage + 1).toString(),
                color = contentInversePrimary,
                style = Caption1Regular()
            )
            Image(
                modifier = Modifier.padding(horizontal = 4.dp),
                painter = painterResource(id = R.drawable.img_indicator_slash),
                contentDescription = "slash",
                colorFilter = ColorFilter.tint(contentQuaternary)
            )
            // The total uses the dimmer quaternary colour so that the current number stands out
            // against it.
            Text(
                text = pageCount.toString(),
                color = contentQuaternary,
                style = Caption1Regular()
            )
            // When more is null, this whole block is skipped, so no spacer or icon is laid out and
            // the pill ends just after the total.
            more?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.icon_more),
                    contentDescription = "more",
                    modifier = Modifier.clickable {
                        // This runs the caller's callback on each tap of the icon. Smart casting
                        // of the val parameter inside let allows a direct call here.
                        more()
                    }
                )
            }
        }
    }
}

/**
 * This slot only places content at the top-start of a Box. Background, shape, padding and size all
 * come from the modifier, so each indicator must supply them itself.
 */
@Composable
fun NumberIndicatorSlot(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

/**
 * Only the start corners are rounded, so the end side stays square. The optional titles are
 * indexed by the same zero-based currentPage as the counter.
 */
@Composable
fun NumberSideFixedIndicator(currentPage: Int, pageCount: Int, titles: ImmutableList<String?>? = null) {
    NumberIndicatorSlot(
        modifier = Modifier
            .wrapContentSize()
            .background(backgroundOverlayDarkPrimary, shape = RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp)),
    ) {
        Row(
            modifier = Modifier.padding(start = 14.dp, top = 5.dp, end = 14.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title of the current page, shown before the counter when present
            titles?.getOrNull(currentPage)?.let { info ->
                if (info.isNotBlank()) {
                    // getOrNull yields null when currentPage is past the end of the list, and a
                    // null entry also skips this block. A blank title is skipped as well, so the
                    // title and its divider always appear or disappear together.
                    Text(
                        text = info,
                        color = contentInversePrimary,
                        style = Caption1Regular()
                    )
                    Image(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        painter = painterResource(id = R.drawable.img_indicator_divider),
                        contentDescription = "divider",
                        colorFilter = ColorFilter.tint(contentQuaternary)
                    )
                }
            }
            // This uses the same one-based conversion as NumberIndicator, so both indicators show
            // the same number for a given page.
            Text(
                text = (currentPage + 1).toString(),
                color = contentInversePrimary,
                style = Caption1Regular()
            )
            Image(
                modifier = Modifier.padding(horizontal = 4.dp),
                painter = painterResource(id = R.drawable.img_indicator_slash),
                contentDescription = "slash",
                colorFilter = ColorFilter.tint(contentQuaternary)
            )
            Text(
                text = pageCount.toString(),
                color = contentQuaternary,
                style = Caption1Regular()
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
private fun NumberIndicatorPreview() {
    // The pager and both indicators share this count, so the totals shown always match the number
    // of pages.
    val powSize = 20
    // The indicators read state.currentPage during composition, so they recompose and update their
    // labels whenever the pager settles on a new page.
    val state = rememberPagerState()
    val scope = rememberCoroutineScope()

    Column {
        // The column shares its height between the two boxes in a 5:3 ratio by weight.
        Box(
            modifier = Modifier.weight(.5f)
        ) {
            HorizontalPager(
                count = powSize,
                state = state,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                Text("$page", color = contentPrimary)
            }

            Column(
                modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 10.dp),
                horizontalAlignment = Alignment.End
            ) {
                NumberIndicator(currentPage = state.currentPage, pageCount = powSize, more = {})
                Spacer(modifier = Modifier.height(10.dp))
                // Only four titles are given, so pages 1, 2 and 4 show a title. Page 3 has a null
                // entry, and pages 5 to 20 fall outside the list, so those pages show only the
                // counter.
                NumberSideFixedIndicator(currentPage = state.currentPage, pageCount = powSize, titles = persistentListOf("타이틀", "2번", null, "4번"))
                Spacer(modifier = Modifier.height(10.dp))
                EdgeTag(edgeTagStyle = EdgeTagStyle.Small(), edgeTagBackground = EdgeTagBackground.Overlay, edgeTagRoundType = EdgeTagRoundType.LeftTop, text = (state.currentPage+1).toString(), leadingIconResId = R.drawable.icn_picture)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Box(
            modifier = Modifier.weight(.3f).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // animateScrollToPage is a suspend function, so it runs in the remembered composition
            // scope and moves the pager one page forward with animation.
            Button(onClick = { scope.launch { state.animateScrollToPage(state.currentPage+1) } }) {
                Text("asdadasd")
            }
        }
    }
}
