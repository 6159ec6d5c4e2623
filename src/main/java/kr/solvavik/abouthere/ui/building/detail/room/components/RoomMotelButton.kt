package kr.solvavik.abouthere.ui.building.detail.room.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse

class RoomMotelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var showSmallReserveButtons by mutableStateOf(false)
    var hasNights by mutableStateOf(false)
    var motelResponse by mutableStateOf<RoomDetailResponse.Item?>(null)
    var betweenDays by mutableStateOf(0)

    /**
     * Every property is Compose state, so assigning a value or callback from view code redraws the
     * buttons.
     */
    var onClickReserve by mutableStateOf<() -> Unit>({})
    var onClickConsecutiveReserve by mutableStateOf<() -> Unit>({})
    var onClickStayReserve by mutableStateOf<() -> Unit>({})
    var onClickRentReserve by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        // Nothing is drawn until motelResponse is set; while it is null the view stays empty.
        motelResponse?.let { mr ->
            if (hasNights && !mr.isReserveOut) {
                // The consecutive-stay button takes priority over both other layouts, but only
                // when nights are selected and the room is not sold out.
                EnabledConsecutiveStayCtaButton(
                    text = mr.motelStayContinuousText,
                    price = mr.motelStayContinuousPrice,
                    betweenDays = betweenDays,
                    onClickConsecutiveReserve = onClickConsecutiveReserve
                )
            } else if (showSmallReserveButtons) {
                // A rent or stay option counts as enabled only when its state is exactly 1; a
                // missing option counts as disabled.
                val isRentEnabled = mr.rent?.state == 1
                val isStayEnable = mr.stay?.state == 1
                RoomMotelSmallButton(
                    isRentEnable = isRentEnabled,
                    isStayEnable = isStayEnable,
                    rentText = mr.rentText,
                    stayText = mr.motelStayText,
                    rentOnClickListener = onClickRentReserve,
                    stayOnClickListener = onClickStayReserve
                )
            } else {
                RoomMotelLargeButtons(
                    isReserveOut = mr.isReserveOut,
                    reserveOutText = mr.reserveOutText,
                    buttonText = if (mr.stay != null) mr.motelStayText else mr.rentText,
                    onClickReserve = onClickReserve
                )
            }
        }
    }
}
