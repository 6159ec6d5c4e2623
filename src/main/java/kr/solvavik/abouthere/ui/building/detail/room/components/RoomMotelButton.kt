/*
 * Draws the bottom reservation call-to-action bar for a motel room inside a view-based layout,
 * using a compose view whose state is set from outside. Content picks one of three layouts from
 * the room item and the flags: a consecutive-stay bar, two side-by-side rent/stay buttons, or one
 * full-width button. Every layout is wrapped by MotelCtaSlot, which adds the top divider and the
 * padding, and each button is drawn by CtaButton. Because the properties are backed by snapshot
 * state, assigning any of them after the view is attached triggers recomposition. MotelCtaButtons
 * lays the variants out one after another with fixed sample values.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nl24
import kr.solvavik.abouthere.common.yds.foundation.spacing20

/**
 * The JvmOverloads constructor creates the one-, two- and three-argument forms that view inflation
 * and code both call.
 */
class RoomMotelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each property below is snapshot state, so setting it from the host updates the bar without
     * any explicit invalidate call.
     */
    var showSmallReserveButtons by mutableStateOf(false)
    var hasNights by mutableStateOf(false)
    /**
     * While this is null, Content draws nothing at all, so the bar stays empty until an item is
     * assigned.
     */
    var motelResponse by mutableStateOf<RoomDetailResponse.Item?>(null)
    /**
     * Used only by the consecutive-stay bar as the argument to the price text's string resource.
     */
    var betweenDays by mutableStateOf(0)

    /**
     * Callbacks default to empty lambdas, so a tap before the host assigns them does nothing
     * instead of failing.
     */
    var onClickReserve by mutableStateOf<() -> Unit>({})
    var onClickConsecutiveReserve by mutableStateOf<() -> Unit>({})
    var onClickStayReserve by mutableStateOf<() -> Unit>({})
    var onClickRentReserve by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        // Checks are ordered: the consecutive-stay bar wins whenever nights are set and the room
        // is not reserve-out, even if showSmallReserveButtons is also true. For example, hasNights
        // = true with isReserveOut = true falls through to the later branches.
        motelResponse?.let { mr ->
            if (hasNights && !mr.isReserveOut) {
                EnabledConsecutiveStayCtaButton(
                    motelStayContinuousText = mr.motelStayContinuousText,
                    motelStayContinuousPrice = mr.motelStayContinuousPrice,
                    betweenDays = betweenDays,
                    onClick = onClickConsecutiveReserve
                )
            } else if (showSmallReserveButtons) {
                // A button is enabled only when its state equals 1; a null rent or stay object
                // yields false and so a disabled button.
                val isRentEnabled = mr.rent?.state == 1
                val isStayEnable = mr.stay?.state == 1
                RoomMotelSmallButtons(
                    enableRent = isRentEnabled,
                    enableStay = isStayEnable,
                    rentReserveText = mr.rentText,
                    stayReserveText = mr.motelStayText,
                    onClickRent = onClickRentReserve,
                    onClickStay = onClickStayReserve
                )
            } else {
                // The single button shows the stay text whenever a stay object exists and falls
                // back to the rent text otherwise; reserve-out handling is left to
                // RoomMotelLargeButtons.
                RoomMotelLargeButtons(
                    isReserveOut = mr.isReserveOut,
                    reserveOutText = mr.reserveOutText,
                    reserveText = if (mr.stay != null) mr.motelStayText else mr.rentText,
                    onClick = onClickReserve
                )
            }
        }
    }
}

/**
 * Shared button body; enabled is applied to both the click handling and the styling.
 */
@Composable
fun CtaButton(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The click modifier comes before height and background, so the whole 52dp box is the touch
    // target.
    Box(
        modifier = modifier
            .clickableWithoutRipple(enabled = enabled, onClick = { onClick() })
            .height(52.dp)
            .background(
                color = if (enabled) c850 else nds98,
                shape = RoundedCornerShape(if (enabled) 8.dp else 10.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Text colour follows the same flag: nl100 when enabled, nd16 when disabled.
        Text(
            text = text,
            color = if (enabled) nl100 else nd16,
            style = textStyle
        )
    }
}

/**
 * This bar has no disabled state; Content only shows it when the room is not reserve-out.
 */
@Composable
fun EnabledConsecutiveStayCtaButton(
    motelStayContinuousText: String,
    motelStayContinuousPrice: String,
    betweenDays: Int = 0,
    onClick: () -> Unit = {}
) {
    MotelCtaSlot {
        // Same 52dp height, c850 background and 8dp corners as an enabled CtaButton, but laid out
        // as a row to hold two texts and a separator.
        Row(
            modifier = Modifier
                .clickableWithoutRipple(onClick = { onClick() })
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    color = c850,
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Absolute.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = motelStayContinuousText,
                color = nl100,
                style = Title2Bold()
            )
            // A 1dp by 12dp separator, with 8dp padding on every side keeping space between the
            // two texts.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .height(12.dp)
                    .width(1.dp)
                    .background(nl24)
            )
            // Joins the price and the resource formatted with betweenDays using one space; with
            // "10,000" and 2 it reads "10,000 " followed by that resource built from 2.
            Text(
                text = "$motelStayContinuousPrice ${stringResource(R.string.room_won_count, betweenDays)}",
                color = nl100,
                style = Title2Bold()
            )
        }
    }
}

/**
 * Stacks labelled samples of every button variant with fixed arguments and no-op callbacks.
 */
@Composable
fun MotelCtaButtons() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "예약 불가 버튼",
            modifier = Modifier.padding(bottom = 8.dp),
            color = nd16,
            style = Body2Bold(),
        )
        // Positional arguments map to isReserveOut, reserveOutText and reserveText; with true the
        // button is disabled and shows the notice text.
        RoomMotelLargeButtons(
            true,
            stringResource(R.string.room_dont_use_reservation_notice),
            "숙박 예약"
        ) {}

        Text(
            text = "숙박 혹은 대실 예약 버튼",
            modifier = Modifier.padding(vertical = 8.dp),
            color = nd16,
            style = Body2Bold(),
        )
        RoomMotelLargeButtons(
            false,
            stringResource(R.string.room_dont_use_reservation_notice),
            stringResource(R.string.room_dont_use_reservation_notice)
        ) {}
        
        Text(
            text = "숙박과 대실 예약 버튼",
            modifier = Modifier.padding(vertical = 8.dp),
            color = nd16,
            style = Body2Bold(),
        )
        // The four small-button calls cover every enableRent/enableStay combination; the trailing
        // lambda fills onClickStay.
        RoomMotelSmallButtons(
            true,
            true,
            stringResource(R.string.room_reservation_rent),
            stringResource(R.string.room_reservation_stay),
            onClickRent = {}
        ) {}

        RoomMotelSmallButtons(
            true,
            false,
            stringResource(R.string.room_reservation_rent),
            stringResource(R.string.room_reservation_stay),
            onClickRent = {}
        ) {}

        RoomMotelSmallButtons(
            false,
            true,
            stringResource(R.string.room_reservation_rent),
            stringResource(R.string.room_reservation_stay),
            onClickRent = {}
        ) {}
        RoomMotelSmallButtons(
            false,
            false,
            stringResource(R.string.room_reservation_rent),
            stringResource(R.string.room_reservation_stay),
            onClickRent = {}
        ) {}

        Text(
            text = "모텔 연박 버튼",
            modifier = Modifier.padding(vertical = 8.dp),
            color = nd16,
            style = Body2Bold(),
        )
        // Sample values: with betweenDays 2 the price line becomes "10,000 " plus the
        // room_won_count resource formatted with 2.
        EnabledConsecutiveStayCtaButton(
            motelStayContinuousText = stringResource(R.string.reservation),
            motelStayContinuousPrice = "10,000",
            betweenDays = 2,
            onClick = {}
        )
    }
}

/**
 * The content lambda receives RowScope so callers can use weight to share the row's width.
 */
@Composable
fun MotelCtaSlot(
    content: @Composable RowScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .background(backgroundPrimary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits above the row and marks the top edge of the bar.
        YDSDivider(
            style = DividerStyle.SmallPrimary()
        )
        // The padding gives the buttons spacing20 at the sides, 15dp above and 20dp below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing20,
                    top = 15.dp,
                    end = spacing20,
                    bottom = 20.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}

/**
 * Forwards every argument unchanged to CtaButton; callers in this file use it for both rent and
 * stay buttons.
 */
@Composable
fun MotelRentCtaLargeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    text: String,
    onClick: () -> Unit
) {
    CtaButton(
        modifier = modifier,
        textStyle = textStyle,
        text = text,
        onClick = onClick,
        enabled = enabled
    )
}

/**
 * Defaults let the composable be called with no arguments, which yields an enabled button with
 * empty text.
 */
@Composable
fun RoomMotelLargeButtons(
    isReserveOut: Boolean = false,
    reserveOutText: String = "",
    reserveText: String = "",
    onClick: () -> Unit = {}
) {
    MotelCtaSlot {
        // Disabled exactly when reserve-out, and then the reserve-out text replaces the
        // reservation text.
        MotelRentCtaLargeButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = !isReserveOut,
            textStyle = Body2Bold(),
            text = if (isReserveOut) reserveOutText else reserveText,
            onClick = onClick
        )
    }
}

/**
 * The two click callbacks have no defaults, so every caller must supply both.
 */
@Composable
fun RoomMotelSmallButtons(
    enableRent: Boolean = true,
    enableStay: Boolean = true,
    rentReserveText: String = "",
    stayReserveText: String = "",
    onClickRent: () -> Unit,
    onClickStay: () -> Unit
) {
    MotelCtaSlot {
        // Both buttons take weight 1f, so after the 8dp spacer the row's remaining width is split
        // equally between them.
        MotelRentCtaLargeButton(
            modifier = Modifier.weight(1f),
            enabled = enableRent,
            textStyle = Title2Bold(),
            text = rentReserveText,
            onClick = onClickRent
        )
        // In a Row only the width of this square spacer matters, giving an 8dp gap.
        Spacer(modifier = Modifier.size(8.dp))
        MotelRentCtaLargeButton(
            modifier = Modifier.weight(1f),
            enabled = enableStay,
            textStyle = Title2Bold(),
            text = stayReserveText,
            onClick = onClickStay
        )
    }
}
