/*
 * Draws a map pin that shows either a place's price or a label telling the user to check another
 * day. ForeignPlaceListMapPriceMarker first chooses the label from the sold-out and coupon fields.
 * It then chooses one of three pin composables from the selection and sold-out state. The three
 * pins share one layout and differ only in height, drawable and text color. Previews render each
 * pin with a sample price label.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

@Composable
fun ForeignPlaceListMapPriceMarker(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.PriceMarker? = null
) {
    // A null uiData draws nothing at all.
    if (uiData == null) return

    // Sold out takes priority over any price. The coupon price is used only when a coupon exists,
    // is applied and its price is non-null. Otherwise the non-coupon price is used, and the
    // check-another-day label is the last fallback. Example: not sold out, coupon exists but is
    // not applied, couponNotApplyPrice 120000, so the label becomes much_price filled with 120000
    // as formatted by D_Format.
    val priceMark = if (uiData.isSoldOut == true) {
        stringResource(id = R.string.room_another_day_check)
    } else if (uiData.isCouponExist == true &&
        uiData.isApplyCoupon == true &&
        uiData.couponApplyPrice != null
    ) {
        ResourceContext.getString(
            id = R.string.much_price,
            AppConst.D_Format.format(uiData.couponApplyPrice)
        )
    } else {
        if (uiData.couponNotApplyPrice != null) {
            ResourceContext.getString(
                id = R.string.much_price,
                AppConst.D_Format.format(uiData.couponNotApplyPrice)
            )
        } else {
            stringResource(id = R.string.room_another_day_check)
        }
    }

    // A selected pin is always drawn as SelectedMarker, even when sold out. An unselected pin
    // whose isSoldOut is null matches no branch, so nothing is drawn.
    if (uiData.isSelected) {
        SelectedMarker(modifier, priceMark)
    } else if (!uiData.isSelected && uiData.isSoldOut == false) {
        UnSelectedMarker(modifier, priceMark)
    } else if (!uiData.isSelected && uiData.isSoldOut == true) {
        SoldOutMarker(modifier, priceMark)
    }
}

@Composable
fun SelectedMarker(modifier: Modifier = Modifier, text: String) {
    // The selected pin is 44dp tall against 39dp for the others. FillBounds stretches the drawable
    // to whatever width the text needs.
    Box(
        modifier = modifier
            .height(44.dp)
            .paint(
                painterResource(id = R.drawable.img_pin_select),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding belongs to the centered Text, so the 8dp bottom padding moves the glyphs 4dp
        // above the box centre. maxLines keeps long prices on one line.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
            style = Caption1Bold(),
            color = nl100,
            maxLines = 1
        )
    }
}

@Composable
fun UnSelectedMarker(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .height(39.dp)
            .paint(
                painterResource(id = R.drawable.img_pin_price),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Same layout as SelectedMarker, but with the price drawable and nd80 text.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
            style = Caption1Bold(),
            color = nd80,
            maxLines = 1
        )
    }
}

@Composable
fun SoldOutMarker(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .height(39.dp)
            .paint(
                painterResource(id = R.drawable.img_pin_default),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Sold-out pins use the default drawable and the same nl100 text as the selected pin.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
            style = Caption1Bold(),
            color = nl100,
            maxLines = 1
        )
    }
}

/**
 * Each preview wraps its pin in GCTheme and passes a fixed sample price label.
 */
@Composable
@Preview("선택된 마커 미리보기")
fun SelectedMarkerPreview() {
    GCTheme {
        SelectedMarker(Modifier, "1,234,567원")
    }
}

@Composable
@Preview("선택 해제된 마커 미리보기")
fun UnSelectedMarkerPreview() {
    GCTheme {
        UnSelectedMarker(Modifier, "1,234,567원")
    }
}

@Composable
@Preview("매진된 마커 미리보기")
fun SoldOutMarkerPreview() {
    GCTheme {
        SoldOutMarker(Modifier, "1,234,567원")
    }
}
