/*
 * Lays out the price block of a seller card from a YDSSellerCardPriceUiData. YDSSellerCardPrice
 * picks a stacked or an overlapping layout, and both layouts place an optional RoomType line at
 * the start and either SoldOut or Price at the end, depending on isShowSoldOut. Price stacks an
 * optional reference-price line, a ConstraintLayout row (coupon label, amount, won sign, nightly
 * suffix) and an optional remain line. The previews render sample data at several widths on
 * contrasting backgrounds.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.constraintlayout.compose.atMostWrapContent

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPricePanoramaData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPricePanoramaSoldOutData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPriceThumbnailData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPriceThumbnailSoldOutData
import kr.solvavik.abouthere.common.ui_compose.extension.buildStrikethrough
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.supportCritical
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title1ExtraBold

@Composable
fun YDSSellerCardPrice(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData = YDSSellerCardPriceUiData()
) {

    // The vertical layout is used only when isPanorama is false, isShowRoomType is true and title
    // is non-blank; any other case goes horizontal. For example, isPanorama=false,
    // isShowRoomType=true and title="" goes horizontal, which then also skips RoomType because the
    // title is blank.
    if(data.isPanorama || !data.isShowRoomType || data.title.isBlank()) SellerCardPriceHorizontal(modifier = modifier, data = data)
    else SellerCardPriceVertical(modifier = modifier, data = data)
}

@Composable
fun SellerCardPriceVertical(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This call has no guard, because YDSSellerCardPrice only routes here when room type is
        // shown and the title is non-blank.
        RoomType(data = data)

        if(data.isShowSoldOut){
            SoldOut(modifier = Modifier.align(Alignment.End), data = data)
        } else {
            // Aligning to End puts the price below the room type, against the right edge of the
            // column.
            Price(modifier = Modifier.align(Alignment.End), data = data)
        }
    }
}

/**
 * 파노라마, 업즈 상관 없이 적용
 * */
@Composable
fun SellerCardPriceHorizontal(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {

    // Box draws its children on top of each other. The room type is pinned to the top start and
    // the price block to the top end, so they share the top edge instead of stacking.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // The dispatcher's condition is repeated here, because this layout is also reached when
        // room type is hidden or the title is blank.
        if(data.isShowRoomType && !data.title.isBlank()) RoomType(data = data)

        if(data.isShowSoldOut){
            SoldOut(modifier = Modifier.align(Alignment.TopEnd), data = data)
        } else {
            Price(modifier = Modifier.align(Alignment.TopEnd), data = data)
        }
    }
}

@Composable
fun RoomType(
    modifier: Modifier = Modifier,
    data : YDSSellerCardPriceUiData
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = data.title,
            color = contentPrimary,
            style = Caption1SemiBold()
        )

        // checkInOut has no blank check, so its 3dp start padding stays even when the text is
        // empty.
        Text(
            modifier = Modifier.padding(start = 3.dp),
            text = data.checkInOut,
            color = contentSecondary,
            style = Caption1SemiBold()
        )
    }
}

@Composable
fun Price(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {

        if(data.isShowWalk || data.isShowOriginPrice){

            // When both flags are true, walk wins over originPrice. The strikethrough below
            // depends only on isOriginPrickMiddleLine, whichever string was picked.
            val originPriceString = if(data.isShowWalk){
                data.walk
            } else {
                data.originPrice
            }

            Text(
                text = if(data.isOriginPrickMiddleLine) originPriceString.buildStrikethrough() else AnnotatedString(originPriceString),
                color = contentTertiary,
                style = Body3Regular()
            )
        }

        // The refs are used by the chain and by the constrainAs blocks below. A ref joins the
        // chain only when its composable is emitted.
        ConstraintLayout {

            val (coupon, price, won, continuous) = createRefs()
            // The packed chain keeps coupon, price, won and the nightly suffix together as one
            // centered group. When hasCoupon or isNight is false, that ref is left out of the chain
            // (a chained ref with no composable stops the solver).
            createHorizontalChain(*listOfNotNull(coupon.takeIf { data.hasCoupon }, price, won, continuous.takeIf { data.isNight }).toTypedArray(), chainStyle = ChainStyle.Packed)

            if(data.hasCoupon){
                Text(
                    modifier = Modifier.padding(top = 3.dp, end = 3.dp).constrainAs(coupon){
                        // The coupon is centered between the parent's top and bottom, while the
                        // price, won and suffix are linked to the top only.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The coupon label fills the space the chain leaves it. It is never
                        // narrower than 33dp or wider than its own text, and when space runs short
                        // its single line ends in an ellipsis.
                        width = Dimension.fillToConstraints.atLeast(33.dp).atMostWrapContent
                    },
                    text = stringResource(R.string.building_apply_coupon),
                    color = contentTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Caption2SemiBold()
                )
            }

            Text(
                modifier = Modifier.constrainAs(price){
                    top.linkTo(parent.top)
                    // preferredWrapContent sizes the price to its text but lets the constraints
                    // shrink it when the row is too narrow.
                    width = Dimension.preferredWrapContent
                },
                text = data.price,
                color = contentPrimary,
                style = Title1ExtraBold()
            )

            Text(
                modifier = Modifier.padding(top = 2.dp).constrainAs(won){
                    top.linkTo(parent.top)
                },
                text = stringResource(R.string.won),
                color = contentPrimary,
                style = Body1Bold()
            )

            if(data.isNight){
                Text(
                    modifier = Modifier.padding(top = 3.dp).constrainAs(continuous){
                        top.linkTo(parent.top)
                    },
                    text = data.continuousText,
                    color = contentPrimary,
                    style = Body3Medium()
                )
            }
        }

        // The remain line is drawn only when it is non-blank, 4dp below the price row, in the
        // critical support color.
        if(!data.remain.isBlank()){
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = data.remain,
                color = supportCritical,
                style = Caption2SemiBold()
            )
        }
    }
}

@Composable
fun SoldOut(
    modifier : Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ){
        // The soldOut text is always drawn. The price row under it appears only when price is
        // non-blank, and it keeps the won sign but has no coupon, suffix, reference-price or
        // remain line. Everything here uses the tertiary color.
        Text(
            text = data.soldOut,
            color = contentTertiary,
            style = Body3Regular()
        )

        if(!data.price.isBlank()){
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                Text(
                    text = data.price,
                    color = contentTertiary,
                    style = Title1ExtraBold()
                )

                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(R.string.won),
                    color = contentTertiary,
                    style = Body1Bold()
                )
            }
        }
    }
}

@YDSPanoramaPreview
@Composable
fun YDSSellerCardPricePanoramaPreview(){
    Column(
        modifier = Modifier.background(color = nd100),
        horizontalAlignment = Alignment.End
    ) {
        // The same panorama data is shown at 144dp and 250dp, so narrow and wide layouts can be
        // compared side by side.
        YDSSellerCardPrice(modifier = Modifier.width(144.dp).background(color = nl100), data = sellerCardPricePanoramaData)
        YDSSellerCardPrice(modifier = Modifier.width(250.dp).background(color = nl100), data = sellerCardPricePanoramaData)
        YDSSellerCardPrice(modifier = Modifier.width(200.dp).background(color = nl100), data = sellerCardPricePanoramaSoldOutData)
    }
}

@YDSPanoramaPreview
@Composable
fun YDSSellerCardPriceThumbnailPreview(){
    Column(
        modifier = Modifier.background(color = nd100),
        horizontalAlignment = Alignment.End
    ) {
        YDSSellerCardPrice(modifier = Modifier.width(144.dp).background(color = nl100), data = sellerCardPriceThumbnailData)
        YDSSellerCardPrice(modifier = Modifier.width(250.dp).background(color = nl100), data = sellerCardPriceThumbnailData)
        // copy(hasCoupon = false) shows the chain with the coupon ref left out, so price, won and
        // suffix pack together without the label.
        YDSSellerCardPrice(modifier = Modifier.width(200.dp).background(color = nl100), data = sellerCardPriceThumbnailData.copy(hasCoupon = false))
        YDSSellerCardPrice(modifier = Modifier.width(200.dp).background(color = nl100), data = sellerCardPriceThumbnailSoldOutData)
    }
}
