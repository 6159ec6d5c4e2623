/*
 * Shows a room's seller card, with title, price and optional payback, in both the classic View
 * system and Compose. Data binding or code writes the view's property into a Compose state, and
 * Content reads that state and draws the composable card. The card maps each field of its UI data
 * to one area of the slot layout. The slot lays title and price side by side and puts the payback
 * area underneath, sizing the gap from whether that area exists.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.rdp.RoomDetailPayback
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailSoldOutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPrice
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfo
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * View 로 감싼 RoomDetailSellerCard. data binding 이 roomDetailSellerCardUiData 를 넣으면 다시 그리고, null 이면 아무것도 그리지 않는다.
 */
class RoomDetailSellerCard
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // Backing the property with Compose state lets each write invalidate Content and trigger
    // recomposition. It starts as null, so nothing is drawn until data is set. With the default
    // structural equality policy, writing a value equal to the current one does not recompose.
    private val uiDataState = mutableStateOf<RoomDetailSellerCardUiData?>(null)
    var roomDetailSellerCardUiData: RoomDetailSellerCardUiData?
        get() = uiDataState.value
        set(value) {
            uiDataState.value = value
        }

    @Composable
    override fun Content() {
        // A null value composes nothing at all, so the view keeps no card content from an earlier
        // value.
        roomDetailSellerCardUiData?.let { RoomDetailSellerCard(uiData = it) }
    }
}

/**
 * Each part of uiData goes to its own slot: title info to the left area, price info to the right
 * area, and payback data to the bottom area.
 */
@Composable
fun RoomDetailSellerCard(
    uiData: RoomDetailSellerCardUiData,
) {

    RoomDetailSellerCardSlot(
        roomDetailInfoArea = {
            RoomDetailTitleInfo(
                uiData = uiData.roomDetailTitleInfoUiData
            )
        },
        roomDetailPriceInfoArea = {
            RoomDetailPrice(
                data = uiData.roomDetailPriceInfoUiData
            )
        },
        // The payback area is only passed when there is payback data
        roomDetailPaybackArea = if (uiData.paybackUiData != null) {
            {
                // The payback content is built only in the non-null branch, so RoomDetailPayback
                // always gets payback data.
                RoomDetailPayback(
                    uiData = uiData.paybackUiData
                )
            }
        } else {
            // Passing null rather than an empty lambda matters, because the slot checks for null
            // to skip the payback area and choose the larger 20dp spacer.
            null
        }
    )
}

/**
 * Sample data with a payback entry, so the preview shows the 16dp spacer path. Remain, sold-out,
 * original-price and walk-price texts are null, which shows how the price area renders those
 * absent fields.
 */
@YDSPreviews
@Composable
fun RoomDetailSellerCardPreview() {
    GCTheme {
        RoomDetailSellerCard(

            uiData = RoomDetailSellerCardUiData(
                roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                    title = "제목제목제목제목제목제목제목제목제목제목제목제목",
                    checkInInfo = "공동객실 / 보이그룹 / 패키지명",
                    checkOutInfo = "취소불가"
                ),
                roomDetailPriceInfoUiData = RoomDetailPriceUiData(
                    roomDetailRemainUiData = ItemCardRemainUiData(remainText = null),
                    roomDetailDiscountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        discountRate = "14%",
                        originalPrice = null,
                        walkPrice = null
                    ),
                    roomDetailSoldOutUiData = RoomDetailSoldOutUiData(soldOutText = null),
                    roomDetailPriceInfoUiData = RoomDetailPriceInfoUiData(
                        discountPrice = 238_255,
                        days = "/ 1박 현장결제"
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        badges = persistentListOf(ItemCardBadgeType.Text("이벤트명"))
                    )
                ),
                paybackUiData = ItemCardPaybackUiData(
                    title = "페이백",
                    content = "10%"
                )
            )

        )
    }
}

@Composable
fun RoomDetailSellerCardSlot(
    modifier: Modifier = Modifier,
    roomDetailInfoArea:  @Composable () -> Unit = {},
    roomDetailPriceInfoArea:  @Composable () -> Unit = {},
    roomDetailPaybackArea:  (@Composable () -> Unit)? = null

) {

    // Only top padding is set on the column. The 20dp side padding sits on the row alone, so the
    // payback area is not inset by the column and spans its full width.
    Column(
        modifier = modifier
            .background(
                color = backgroundPrimary,
                shape = GCTheme.shapes.large
            )
            .padding(
                top = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the info area to the start edge and the price area to the end edge
        // of the padded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            roomDetailInfoArea()
            roomDetailPriceInfoArea()
        }

        // With payback the gap is 16dp and the payback content follows. Without it the spacer
        // becomes the card's 20dp bottom margin, matching the 20dp top padding.
        Spacer(
            modifier = Modifier.height(
                height = if(roomDetailPaybackArea != null) { 16.dp } else { 20.dp }
            )
        )

        roomDetailPaybackArea?.let {
            it()
        }
    }
}
