/*
 * Renders a horizontally scrolling row of quick-filter chips. ForeignPlaceListQuickFilter lays out
 * a LazyRow and passes each entry to ForeignPlaceListQuickFilterChip, which picks one of two
 * layouts: LeftIcon when a left icon resource is set, otherwise RightIcon when a right icon is
 * set, and nothing otherwise. Both layouts handle clicks the same way: when a callback is given,
 * tapping the chip hands the entry's filterInfoInstance back to the caller, with no ripple. The
 * two previews show one chip of each kind inside GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

@Composable
fun ForeignPlaceListQuickFilter(
    modifier: Modifier = Modifier,
    list: ImmutableList<ForeignPlaceListQuickFilterChipUiData>? = null,
    onClickChip: ((ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance?) -> Unit)? = null
) {
    // A null list renders nothing at all, not even the empty background row.
    list ?: return

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary),
        contentPadding = PaddingValues(start = 17.dp, top = 4.dp, end = 17.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Each key is the chip's index joined with its filterInfoInstance as a string, so keys
        // stay unique within the list and do not change between compositions.
        items(
            count = list.size,
            key = {
                "$it:" + (list.getOrNull(it)?.filterInfoInstance?.toString() ?: "")
            }
        ) { index ->
            ForeignPlaceListQuickFilterChip(
                data = list.getOrNull(index),
                onClick = onClickChip,
            )
        }
    }
}

/**
 * The left icon takes priority. Data with both leftIconResId and rightIconResId set renders as
 * LeftIcon, so its right icon is never drawn. Data with neither icon set emits no UI.
 */
@Composable
fun ForeignPlaceListQuickFilterChip(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListQuickFilterChipUiData? = null,
    onClick : ((ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance?) -> Unit)? = null
) {

    // A null entry renders nothing, which covers getOrNull returning null for an index outside the
    // list.
    data ?: return

    when {
        (data.leftIconResId != null) -> {
            LeftIcon(
                modifier,
                data,
                onClick
            )
        }

        (data.rightIconResId != null) -> {
            RightIcon(
                modifier,
                data,
                onClick
            )
        }

        else -> {

        }
    }
}


@Composable
fun LeftIcon(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListQuickFilterChipUiData,
    onClick: ((ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance?) -> Unit)? = null
) {
    // Clip comes before background so the fill follows the 18dp rounded shape. The click modifier
    // comes before padding, so the padded area is tappable too. When onClick is null, no click
    // handling is attached at all.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(nds96)
            .then(
                if (onClick == null) Modifier else {
                    Modifier.clickableWithoutRipple {
                        onClick.invoke(data.filterInfoInstance)
                    }
                }
            )
            .padding(
                start = 14.dp,
                top = 8.dp,
                end = if (data.isShowRedDot == true) 12.dp else 16.dp,
                bottom = 8.dp
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // Size is applied before padding, so the 2dp end padding sits inside the 14dp box. The
        // image is drawn in 12dp and leaves a 2dp gap before the text.
        data.leftIconResId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "leftIcon",
                modifier = Modifier
                    .size(14.dp)
                    .padding(end = 2.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(nd80)
            )
        }

        // A null filterText still draws the chip, with an empty label.
        Text(
            text = data.filterText ?: "",
            color = nd80,
            style = Body3Bold()
        )

        // isShowRedDot is nullable, and both null and false hide the dot. The dot follows the text
        // with no spacer, and the end padding above drops from 16dp to 12dp while it is shown.
        if (data.isShowRedDot == true) {
            Box(
                Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(r500)
            )
        }
    }

}

/**
 * isBlueBackground switches the colours together: c850 fill with nl100 text and icon when true,
 * and nds96 fill with nd80 when false or null. Padding is fixed regardless of that flag.
 */
@Composable
fun RightIcon(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListQuickFilterChipUiData,
    onClick: ((ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance?) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(
                when {
                    (data.isBlueBackground == true) -> {
                        c850
                    }

                    else -> {
                        nds96
                    }
                }
            )
            .then(
                if (onClick == null) Modifier else {
                    Modifier.clickableWithoutRipple {
                        onClick.invoke(data.filterInfoInstance)
                    }
                }
            )
            .padding(start = 16.dp, top = 7.dp, end = 10.dp, bottom = 7.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = data.filterText ?: "",
            color = when {
                (data.isBlueBackground == true) -> {
                    nl100
                }

                else -> {
                    nd80
                }
            },
            style = Body3Bold()
        )

        // As in LeftIcon, the 1dp start padding falls inside the 14dp size, so the image is 13dp
        // with a 1dp gap after the text.
        data.rightIconResId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "rightIcon",
                modifier = Modifier
                    .size(14.dp)
                    .padding(start = 1.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(
                    when {
                        (data.isBlueBackground == true) -> {
                            nl100
                        }

                        else -> {
                            nd80
                        }
                    }
                )
            )
        }

    }
}

@Preview
@Composable
fun PreviewLeftIcon() {

    val data = ForeignPlaceListQuickFilterChipUiData(
        filterText = "필터",
        leftIconResId = R.drawable.icn_yds_filter,
        isShowRedDot = true
    )

    GCTheme {
        // No onClick is passed, so this preview chip carries no click handling. The red dot shows
        // because isShowRedDot is true.
        ForeignPlaceListQuickFilterChip(data = data)
    }

}


@Preview
@Composable
fun PreviewRightIcon() {

    val data = ForeignPlaceListQuickFilterChipUiData(
        filterText = "가격",
        rightIconResId = R.drawable.icn_yds_arrow_down,
        isBlueBackground = true
    )

    GCTheme {
        // Only rightIconResId is set, so the chooser falls through to RightIcon, drawn with the
        // blue colours.
        ForeignPlaceListQuickFilterChip(data = data)
    }

}
