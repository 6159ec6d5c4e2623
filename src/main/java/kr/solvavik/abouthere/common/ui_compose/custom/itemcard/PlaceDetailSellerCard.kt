package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class PlaceDetailSellerCard
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // Values are held in Compose state so that setting a property from View code recomposes the
    // card without any extra invalidate call.
    private val uiDataState = mutableStateOf<PlaceDetailSellerCardUiData?>(null)
    var placeDetailSellerCardUiData: PlaceDetailSellerCardUiData?
        get() = uiDataState.value
        set(value) {
            uiDataState.value = value
        }


    private val roomClickState = mutableStateOf<((View) -> Unit)?>(null)
    var onRoomClick: ((View) -> Unit)?
        get() = roomClickState.value
        set(value) {
            roomClickState.value = value
        }


    // The Boolean from the inner card is passed through unchanged to the listener.
    private val reservationClickState = mutableStateOf<((View, Boolean) -> Unit)?>(null)
    var onReservationClick: ((View, Boolean) -> Unit)?
        get() = reservationClickState.value
        set(value) {
            reservationClickState.value = value
        }


    // Nothing is drawn while the ui data is null. Both click lambdas read the current listener
    // when clicked, so null listeners make the clicks no-ops and reassigning a listener takes
    // effect without rebuilding the card.
    @Composable
    override fun Content() {
        placeDetailSellerCardUiData?.run {
            PlaceDetailSellerCard(
                uiData = this,
                onRoomClick = { onRoomClick?.invoke(this@PlaceDetailSellerCard) },
                onReservationClick = { onReservationClick?.invoke(this@PlaceDetailSellerCard, it) },
            )
        }
    }
}
