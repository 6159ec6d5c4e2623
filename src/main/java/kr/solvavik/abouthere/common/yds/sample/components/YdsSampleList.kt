/*
 * Lays out a design-system sample section: a title row led by a short vertical bar, a summary
 * line, and a horizontally scrolling LazyRow that runs a caller-supplied LazyListScope builder, so
 * a sticky header stays pinned at the row's start while the items scroll past it. A no-argument
 * LazyListScope extension of the same name instead adds a sticky header and a placeholder item to
 * an enclosing list, and the preview hosts that extension in a LazyColumn. The file-level opt-in
 * covers the experimental stickyHeader API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import androidx.compose.foundation.background
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import androidx.compose.foundation.lazy.LazyColumn

/**
 * Only the outer Column receives modifier, so any size or padding passed here applies to the whole
 * section; the inner rows build their own modifiers.
 */
@Composable
internal fun YdsSampleList(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes summaryRes: Int,
    content: LazyListScope.() -> Unit,
) {
    Column(
        modifier = modifier
    ) {

        Spacer(Modifier.height(30.dp))

        // The title row, the summary and the LazyRow all use 14dp horizontal padding, so their
        // left edges line up.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bar is 2dp by 10dp and is centred on the title line; with the 6dp spacer, the
            // title text starts 14 + 2 + 6 = 22dp from the section's edge.
            VerticalBar(
                modifier = Modifier
                    .width(2.dp)
                    .height(10.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(titleRes),
                style = Title2Bold(),
                color = contentPrimary
            )
        }


        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.padding(horizontal = 14.dp),
            text = stringResource(summaryRes),
            style = Body2Regular().copy(color = contentSecondary)
        )

        Spacer(modifier = Modifier.height(18.dp))

        // The padding comes before fillMaxWidth, so the viewport is the section width minus 28dp.
        // contentPadding then puts the first item 14 + 2 = 16dp from the left edge, and spacedBy
        // adds 16dp only between neighbouring items.
        LazyRow(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ){

            // The builder runs in the LazyRow's scope, so each item becomes one horizontal entry.
            content()
        }
    }
}

private val sampleImageItem = @Composable { scope: LazyItemScope ->
    with(scope) {
        val context = LocalContext.current
        Box {
            AsyncImage(
                modifier = Modifier
                    .size(240.dp)
                    .clip(RoundedCornerShape(8.dp)),
                model = ImageRequest.Builder(context)
                    .data(Uri.parse("https://image.example/files?height=464&width=464&fid=SAMPLE_FILE_ID&checker=SAMPLE_CHECKER"))
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = "sample image",
                contentScale = ContentScale.FillWidth
            )

            Row(
                modifier = Modifier
                    .width(240.dp)
                    .padding(12.dp)
            ) {
                Tag(
                    text = "NEW",
                    style = TagStyle.Small(TagColor.Orange)
                )
                Spacer(Modifier.width(4.dp))
                Tag(
                    text = stringResource(R.string.yds_only),
                    style = TagStyle.Small(TagColor.Red)
                )
            }
        }

    }
}

private val notImplementedItem = @Composable { scope: LazyItemScope ->
    with(scope) {
        Text("아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
    }
}

/**
 * Unlike the composable overload, this adds no title, summary or LazyRow: it emits a sticky header
 * from the lambda held in ComposableSingletonsYdsSampleListKt and one placeholder item straight
 * into the calling list.
 */
fun LazyListScope.YdsSampleList() {
    stickyHeader(content = ComposableSingletonsYdsSampleListKt.lambda_1)
    // The placeholder lambda takes its LazyItemScope as a parameter, so the item's own scope is
    // passed in explicitly.
    item { notImplementedItem(this) }
}

@YDSPreviews
@Composable
fun YdsSampleListPreview() {
    LazyColumn {
        YdsSampleList()
    }
}

/**
 * The short vertical bar drawn before a sample list title.
 */
@Composable
private fun VerticalBar(modifier: Modifier) {
    // The bar has no content to size it, so the caller's modifier must set its width and height,
    // as YdsSampleList does.
    Box(modifier = modifier.background(contentPrimary))
}
