/*
 * Shows a seller card's photos in a horizontal pager, with a like icon at the top right and a dot
 * indicator at the bottom, stacked in one Box. The pager and the indicator share one pager state,
 * and both reduce the page index by the remainder of the image count, so pages can run past the
 * end of the list. The like icon only reports the flipped flag; the icon it shows comes from the
 * passed data.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.extension.orNull
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.indicator.DotIndicator
import kr.solvavik.abouthere.common.ui_compose.extension.rememberInfinitePagerState
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

@Composable
fun ForeignPlaceListSellerCardImage(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardImageUiData? = null,
    onClickZzim: ((Boolean?) -> Unit)? = null,
) {
    // Null data or a null URL list counts as zero images, so each page gets a null URL and the
    // indicator gets position 0 and count 0.
    val size = data?.imageUrls?.size ?: 0
    // A single image gets a single page; more images scroll endlessly
    val state = rememberInfinitePagerState(size, if (size <= 1) 1 else Int.MAX_VALUE)

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){

        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
        ) { page ->

            YDSImage(
                modifier = Modifier.fillMaxSize(),
                url = if (size > 0) data?.imageUrls?.getOrNull(page.rem(size)) else null,
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .let {
                    // Without a callback the icon gets no click handler and only displays the
                    // flag.
                    if(onClickZzim == null) {
                        it
                    } else {
                        // Passes the inverse of the current flag, or null when the flag is
                        // unknown.
                        it.clickableWithoutRipple { onClickZzim(data?.isZzim?.let { !it }) }
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(
                    id = if (data?.isZzim == true) R.drawable.icn_like_active else R.drawable.icn_like_inactive
                ),
                contentDescription = "zzimIcon",
                modifier = Modifier.padding(start = 19.dp, end = 18.dp, top = 20.dp, bottom = 19.dp)
            )
        }

        DotIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp),
            position = if (size > 0) state.currentPage.rem(size) else 0,
            count = size,
        )
    }

}

@Composable
fun PreviewForeignPlaceListSellerCardImage() {
    val data = ForeignPlaceListSellerCardImageUiData(
        imageUrls = persistentListOf("1.jpg", "2.jpg"),
        isZzim = true
    )
    GCTheme {
        ForeignPlaceListSellerCardImage(data = data)
    }
}

fun convertToForeignPlaceListSellerCardImageUiData(
    data: ForeignSellerCardsResponse.Item? = null,
    isZzim: Boolean? = null
): ForeignPlaceListSellerCardImageUiData {

    // Uses the non-null photo paths when this chain yields a list, and otherwise falls back to the
    // main photo path; if that is also null, the result is an empty list.
    val imageUrls = data?.photoList?.mapNotNull { it.path }?.orNull()?.toPersistentList()
    ?: listOfNotNull(data?.meta?.mainPhotoPath).toPersistentList()

    return ForeignPlaceListSellerCardImageUiData(
        imageUrls = imageUrls,
        isZzim = isZzim,
    )
}
