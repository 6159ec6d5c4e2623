/*
 * Renders the place-detail room card in Compose and lets View layouts use it through the
 * PlaceDetailSellerCard view as well as directly as a composable. The view keeps its data and
 * click callbacks in Compose state, so assigning them from View code recomposes Content, which
 * passes them to the PlaceDetailSellerCard composable. That composable fills the four slots of
 * PlaceDetailSellerCardSlot: title, image, a price column with optional rent and stay blocks, and
 * a payback list. Each price block is drawn by PlaceDetailPriceArea, whose reserve button reports
 * whether it belongs to the rent block.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp.PlaceDetailRoomCardImage
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.pdp.PlaceDetailPayback
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPrice
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.RoomTitle
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp.PlaceDetailTitleInfo
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowFlat

class PlaceDetailSellerCard
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // Backing state for the card data; Content reads it, so each assignment to
    // placeDetailSellerCardUiData triggers a recomposition, and null leaves the view empty.
    private val uiDataState = mutableStateOf<PlaceDetailSellerCardUiData?>(null)
    var placeDetailSellerCardUiData: PlaceDetailSellerCardUiData?
        get() = uiDataState.value
        set(value) {
            uiDataState.value = value
        }


    // The room click callback is kept in state so a replacement is picked up on the next
    // composition; it receives this view as its argument.
    private val roomClickState = mutableStateOf<((View) -> Unit)?>(null)
    var onRoomClick: ((View) -> Unit)?
        get() = roomClickState.value
        set(value) {
            roomClickState.value = value
        }


    // Reservation callback kept in state; its Boolean is true when the tapped button belongs to
    // the rent block and false for the stay block.
    private val reservationClickState = mutableStateOf<((View, Boolean) -> Unit)?>(null)
    var onReservationClick: ((View, Boolean) -> Unit)?
        get() = reservationClickState.value
        set(value) {
            reservationClickState.value = value
        }


    @Composable
    override fun Content() {
        // Inside run, this is the ui data, so the view is referenced as
        // this@PlaceDetailSellerCard; with null data nothing is emitted. The lambdas read the
        // callbacks at click time, so a null callback turns that click into a no-op.
        placeDetailSellerCardUiData?.run {
            PlaceDetailSellerCard(
                uiData = this,
                onRoomClick = { onRoomClick?.invoke(this@PlaceDetailSellerCard) },
                onReservationClick = { onReservationClick?.invoke(this@PlaceDetailSellerCard, it) },
            )
        }
    }
}

@Composable
fun PlaceDetailSellerCard(
    uiData: PlaceDetailSellerCardUiData,
    onRoomClick: () -> Unit,
    onReservationClick: (rent: Boolean) -> Unit
) {
    // The whole card surface is clickable and calls onRoomClick, while each reserve button has its
    // own handler. The payback area emits nothing when the list is empty, which leaves only its
    // padded box.
    PlaceDetailSellerCardSlot(
        modifier = Modifier
            .padding(
                start = 5.dp, top = 5.dp, end = 5.dp, bottom = 1.dp
            )
            .fillMaxWidth()
            .shadowFlat(borderRadius = 16.dp)
            .background(color = backgroundPrimary, shape = RoundedCornerShape(size = 16.dp))
            .clickable(
                onClick = { onRoomClick() }
            ),
        titleArea = {
            PlaceDetailTitleInfo(uiData = uiData.placeDetailTitleInfoUiData)
        },
        imageArea = {
            PlaceDetailRoomCardImage(uiData = uiData.placeDetailRoomCardImageUiData)
        },
        priceDetailArea = {
            val isSplitByBoth = uiData.rentPriceUiData?.let { true } ?: false
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    top = if (isSplitByBoth) 7.dp else 0.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // 대실 가격
                uiData.rentPriceUiData?.let { rentPriceUiData ->
                    PlaceDetailPriceArea(rentPriceUiData, true, onReservationClick)
                }
                // isSplitByBoth is true whenever a rent block exists, whether or not a stay block
                // follows. In that case the column gets 7dp of top padding, and a stay block is
                // drawn 35dp below the rent block. With only stay data, the stay block starts at
                // the top with no padding.
                uiData.stayPriceUiData?.let { stayPriceUiData ->
                    if (isSplitByBoth) {
                        Spacer(modifier = Modifier.height(35.dp))
                    }
                    // Passing false makes this block's reserve button show the stay label and
                    // report a stay reservation.
                    PlaceDetailPriceArea(stayPriceUiData, false, onReservationClick)
                }
            }
        },
        infoArea = {
            uiData.paybackUiData?.takeIf { it.isNotEmpty() }?.let { paybackUiData ->
                PlaceDetailPayback(paybackList = paybackUiData)
            }
        }
    )
}

/**
 * Lays out the card's four areas without knowing their content: the title and a two-column row go
 * in a padded block, and the info area goes below it with its own padding. The caller's modifier
 * applies only to the outer column.
 */
@Composable
fun PlaceDetailSellerCardSlot(
    modifier: Modifier = Modifier,
    titleArea: @Composable () -> Unit,
    imageArea: @Composable () -> Unit,
    priceDetailArea: @Composable () -> Unit,
    infoArea: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner block is padded 20dp at the sides, 21dp on top and 18dp at the bottom. The
        // info area sits outside this block, so its 8dp side padding lets it run wider than the
        // title and the row.
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 21.dp, end = 20.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            titleArea.invoke() // 타이틀 영역
            Row(
                modifier = Modifier.padding(top = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weights split the row width 42 to 58 between image and price; a 300dp row
                // gives 126dp for the image and 174dp for the price.
                Box(
                    modifier = Modifier.weight(42f / 100f),
                    contentAlignment = Alignment.TopStart
                ) { imageArea.invoke() } // 이미지 영역
                Box(
                    modifier = Modifier.weight(58f / 100f),
                    contentAlignment = Alignment.TopStart
                ) { priceDetailArea.invoke() } // 가격 정보 영역
            }
        }
        Box(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopStart
        ) { infoArea.invoke() } // 페이백 영역
    }
}

/**
 * Draws one price block: the price, an 8dp gap, the room title, and optionally a reserve button.
 */
@Composable
private fun PlaceDetailPriceArea(
    uiData: PlaceDetailSellerCardUiData.PriceUiData?,
    isRent: Boolean,
    onReservationClick: (rent: Boolean) -> Unit
) {
    // A null block returns before anything is emitted.
    uiData ?: return
    PlaceDetailPrice(uiData.placeDetailPriceUiData)
    Spacer(modifier = Modifier.height(8.dp))
    RoomTitle(uiData = uiData.itemCardRoomTitleUiData)
    // The reserve button appears 4dp below the room title only when isShowReserve is set;
    // otherwise the block ends at the title.
    if (uiData.isShowReserve) {
        Spacer(modifier = Modifier.height(4.dp))
        // The button has a fixed 69dp width and 9dp of vertical padding, and its label comes from
        // the rent or the stay string resource according to isRent.
        Text(
            modifier = Modifier
                .width(69.dp)
                .background(color = c850, shape = RoundedCornerShape(8.dp))
                .padding(vertical = 9.dp)
                .clickableInterval {
                    // Reports which block was tapped; the view wrapper forwards this flag,
                    // together with the view itself, to onReservationClick.
                    onReservationClick.invoke(isRent)
                },
            text = stringResource(
                id = if (isRent) R.string.reservation_rent else R.string.reservation_stay
            ),
            color = nl100,
            fontSize = 12.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_sb
        )
    }
}

@Preview
@Composable
private fun PlaceDetailSellerCardPreview() {
    GCTheme {
    }
}

@Preview
@Composable
private fun PlaceDetailSellerCardNoPaybackPreview() {
    GCTheme {
    }
}

@Preview
@Composable
private fun PlaceDetailSellerCardSoldoutPreview() {
    GCTheme {
    }
}
