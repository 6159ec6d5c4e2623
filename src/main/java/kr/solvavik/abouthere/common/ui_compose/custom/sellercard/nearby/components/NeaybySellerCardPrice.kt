/*
 * Draws the price block of a nearby seller card from a single YDSSellerCardPriceUiData.
 * NearbySellerCardPrice puts an optional room-type line at the top-left of a Box and, at the
 * bottom-right, either the SoldOut block or the Price block, chosen by isShowSoldOut. Price shows
 * an optional small grey line above a constraint-laid row made of a coupon label, the price, the
 * won sign and a night text. SoldOut shows the sold-out label and, when a price exists, a greyed
 * price with no coupon or night parts. SmallPreview draws the block at several widths and with
 * several data variants.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.constraintlayout.compose.atMostWrapContent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPriceThumbnailData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPriceThumbnailSoldOutData
import kr.solvavik.abouthere.common.ui_compose.extension.buildStrikethrough
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.nl100

@Composable
fun NearbySellerCardPrice(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData = YDSSellerCardPriceUiData()
) {
    // Both children share this Box: room type is pinned top-start and the price block bottom-end.
    // The Box is at least 32dp tall and grows to fit its taller child.
    Box(
        modifier = modifier.heightIn(min = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The room-type row needs both the flag and a non-blank title. With a blank title the
        // check-in/out text is hidden as well, even when the flag is set.
        if (data.isShowRoomType && data.title.isNotBlank()) {
            RoomType(data = data)
        }

        // Sold-out and price blocks are mutually exclusive, and both take the same bottom-end
        // slot.
        if (data.isShowSoldOut) {
            SoldOut(
                modifier = Modifier.align(Alignment.BottomEnd),
                data = data
            )
        } else {
            Price(
                modifier = Modifier.align(Alignment.BottomEnd),
                data = data
            )
        }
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

        // Walk text wins when both flags are set. For example, isShowWalk = true and
        // isShowOriginPrice = true shows data.walk, and originPrice is not shown.
        if (data.isShowWalk || data.isShowOriginPrice) {
            val text = if (data.isShowWalk) {
                data.walk
            } else {
                data.originPrice
            }

            // The strikethrough flag is checked apart from which text was picked, so it applies to
            // the walk text too when both are set.
            val displayText = if (data.isOriginPrickMiddleLine) {
                text.buildStrikethrough()
            } else {
                AnnotatedString(text)
            }

            Text(
                text = displayText,
                color = contentTertiary,
                style = Caption2Regular()
            )
        }

        ConstraintLayout {
            val (refCoupon, refPrice, refWon, refNight) = createRefs()
            // The packed chain keeps coupon, price, currency and night text side by side. The
            // coupon and night texts are only composed when their flags are set, so the chain
            // holds only those composed (a chained ref with no composable stops the solver).
            createHorizontalChain(
                *listOfNotNull(refCoupon.takeIf { data.hasCoupon }, refPrice, refWon, refNight.takeIf { data.isNight }).toTypedArray(),
                chainStyle = ChainStyle.Packed
            )

            // The coupon label is composed only when hasCoupon is set, matching the takeIf filter
            // on refCoupon in the chain above.
            if (data.hasCoupon) {
                Text(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 3.dp, end = 3.dp, bottom = 0.dp)
                        .constrainAs(refCoupon) {
                            // The coupon is linked to both the top and bottom of the parent, so it
                            // centres vertically in the row. The won and night texts link only
                            // their tops and use top padding to sit lower beside the large price.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The coupon takes the width its chain neighbours leave, but never
                            // less than 33dp and never more than its wrapped text. In a narrow
                            // card it shrinks, and its single line ends in an ellipsis.
                            width = Dimension.fillToConstraints
                                .atLeast(33.dp)
                                .atMostWrapContent
                        },
                    text = stringResource(id = R.string.building_apply_coupon),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = contentTertiary,
                    style = Caption2SemiBold()
                )
            }

            Text(
                modifier = Modifier.constrainAs(refPrice) {
                    top.linkTo(parent.top)
                    // The price wraps its text but may be squeezed if the chain runs out of room.
                    width = Dimension.preferredWrapContent
                },
                text = data.price,
                color = contentPrimary,
                style = Title2Bold()
            )

            // The won sign is always composed, so refWon is always a valid member of the chain.
            Text(
                modifier = Modifier.padding(top = 2.dp).constrainAs(refWon) {
                    top.linkTo(parent.top)
                },
                text = stringResource(id = R.string.won),
                color = contentPrimary,
                style = Body3Bold()
            )

            // The night text follows the same isNight rule as refNight in the chain, so the chain
            // and the composed texts stay in step.
            if (data.isNight) {
                Text(
                    modifier = Modifier.padding(top = 3.dp).constrainAs(refNight) {
                        top.linkTo(parent.top)
                    },
                    text = data.continuousText,
                    color = contentPrimary,
                    style = Caption2SemiBold()
                )
            }
        }
    }
}

@Composable
fun RoomType(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {
    // The title comes first, then check-in/out 3dp to its right in the secondary colour, both
    // aligned to the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = data.title,
            color = contentPrimary,
            style = Caption2SemiBold()
        )

        Text(
            modifier = Modifier.padding(start = 3.dp),
            text = data.checkInOut,
            color = contentSecondary,
            style = Caption2SemiBold()
        )
    }
}

@Composable
fun SoldOut(
    modifier: Modifier = Modifier,
    data: YDSSellerCardPriceUiData
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {
        // The sold-out label is always shown, in the tertiary colour.
        Text(
            text = data.soldOut,
            color = contentTertiary,
            style = Body3Regular()
        )

        // The greyed price and won sign appear only when price is non-blank. There is no coupon
        // label, night text or strikethrough line here.
        if (data.price.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = data.price,
                    color = contentTertiary,
                    style = Title2Bold()
                )

                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(id = R.string.won),
                    color = contentTertiary,
                    style = Body3Bold()
                )
            }
        }
    }
}

/**
 * The first two cards show the same data at 144dp and 250dp so the coupon shrinking can be
 * compared. The third card is drawn without a coupon, and the fourth uses the sold-out data.
 */
@Preview
@Composable
private fun SmallPreview() {
    Column(
        modifier = Modifier.background(
            color = nd100
        ),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {
        NearbySellerCardPrice(
            modifier = Modifier
                .width(width = 144.dp)
                .background(color = nl100),
            data = sellerCardPriceThumbnailData
        )

        NearbySellerCardPrice(
            modifier = Modifier
                .width(width = 250.dp)
                .background(color = nl100),
            data = sellerCardPriceThumbnailData
        )

        NearbySellerCardPrice(
            modifier = Modifier
                .width(width = 200.dp)
                .background(color = nl100),
            data = sellerCardPriceThumbnailData.copy(
                hasCoupon = false
            )
        )

        NearbySellerCardPrice(
            modifier = Modifier
                .width(width = 200.dp)
                .background(color = nl100),
            data = sellerCardPriceThumbnailSoldOutData
        )
    }
}
