package kr.solvavik.abouthere.ui.building.detail.room.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions

/**
 * Hosts the Compose CTA bar inside a View layout. Every property is backed by mutableStateOf, so
 * setting one from view code recomposes Content.
 */
class RoomCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var nonMotelResponse: RoomDetailResponse.Item? by mutableStateOf(null)

    var showOptionAnimation: Boolean by mutableStateOf(false)

    var optionVisibility: Boolean by mutableStateOf(false)

    var showPersonToolTip: Boolean by mutableStateOf(false)

    var selectedOption: SelectedRoomAdditionalOptions? by mutableStateOf(null)

    var betweenDays: Int by mutableStateOf(1)

    var onClickReserve: (() -> Unit) by mutableStateOf({ })

    var onClickOption: (() -> Unit) by mutableStateOf({ })

    @Composable
    override fun Content() {

        // Nothing is drawn until nonMotelResponse is set, and setting it back to null clears the
        // bar.
        nonMotelResponse?.also {
            BoxWithConstraints {
                TotalPriceCtaButton(
                    totalPriceIsVisible = optionVisibility,
                    totalPriceAnimationVisibility = showOptionAnimation,
                    anyGrade = !it.isReserveOut,
                    betweenDays = betweenDays,
                    totalTitle = stringResource(id = R.string.total),
                    immediatelySaleText = it.bottomReserveOutText,
                    nonMotelPrice = it.nonMotelStayContinuousPrice,
                    nonMotelTitle = it.nonMotelStayText,
                    selectedOption = selectedOption,
                    onClickReservation = onClickReserve,
                    onClickOption = onClickOption
                )

                if(showPersonToolTip) {
                    // maxWidth is the width BoxWithConstraints measured, turned into pixels so the
                    // tooltip offset is in px.
                    val maxWidthPx = maxWidth.dpToPx()
                    // The x offset puts the tooltip 233dp in from the right edge and the y offset
                    // lifts it 48dp. On a 360dp-wide bar the x offset is 127dp in pixels.
                    InstantTooltipPopupWindow(
                        text = stringResource(id = R.string.room_detail_option_person_tooltip),
                        offsetPx = IntOffset(
                            maxWidthPx.toInt() - 233.dpToPx().toInt(),
                            (-48).dpToPx().toInt()
                        ),
                        toolTipType = ToolTipType.RightBottom,
                        isShow = showPersonToolTip,
                        closePopup = {
                            showPersonToolTip = false
                        }
                    )
                }
            }
        }
    }
}
