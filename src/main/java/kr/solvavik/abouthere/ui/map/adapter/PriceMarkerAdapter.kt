/*
 * Draws a price marker for a map info window from a MarkerInfoWindowData snapshot. The price text
 * comes from the data given to the constructor and is written each time getView runs.
 * setInfoWindow takes a separate data value and uses it to choose the background, price
 * visibility, text color and padding before it invalidates the window. All three styling steps
 * share one precedence: selected and sold out, then selected, sold out, ad, mini pin, and finally
 * default.
 */
package kr.solvavik.abouthere.ui.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.naver.maps.map.overlay.InfoWindow
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setTextColorRes
import kr.solvavik.abouthere.databinding.CellNeaybyMarkerInfoBinding

@StabilityInferred(parameters = 0)
class PriceMarkerAdapter(
    context: Context,
    infoWindowData: MarkerInfoWindowData,
) : InfoWindow.ViewAdapter() {
    data class MarkerInfoWindowData(
        val priceText: String,
        val isSelected: Boolean,
        val isSoldOut: Boolean,
        val isAroundAdMarker: Boolean,
        val isMiniPin: Boolean,
        val roomId: Int?,
        val metaId: Long?,
        val price: Int?,
    )

    /**
     * Only getView reads this; the styling calls use the data passed to setInfoWindow, so the two
     * can disagree.
     */
    val markerInfoWindowData = infoWindowData

    val binding = CellNeaybyMarkerInfoBinding.inflate(LayoutInflater.from(context))

    private fun applyMarkerStyle(
        infoWindowData: MarkerInfoWindowData
    ) {
        binding.container.setBackgroundResource(
            when {
                // A selected sold-out marker must be checked before the plain selected case, and
                // sold out outranks the ad and mini pin flags.
                infoWindowData.isSelected && infoWindowData.isSoldOut -> R.drawable.img_marker_soldout_selected
                infoWindowData.isSelected -> R.drawable.img_marker_selected
                infoWindowData.isSoldOut -> R.drawable.img_minimarker_soldout
                infoWindowData.isAroundAdMarker -> R.drawable.img_marker_ad
                infoWindowData.isMiniPin -> R.drawable.img_minimarker_default
                else -> R.drawable.img_marker_default
            }
        )

        // unselected mini pins and sold-out markers hide the price
        binding.tvPrice.isVisible = infoWindowData.isSelected || !(infoWindowData.isMiniPin || infoWindowData.isSoldOut)
    }

    private fun applyTextColor(
        infoWindowData: MarkerInfoWindowData
    ) {
        // The primary color is used only for an unselected, available marker; any selected or
        // sold-out marker gets the inverse color.
        binding.tvPrice.setTextColorRes(
            if (!infoWindowData.isSelected && !infoWindowData.isSoldOut) R.color.content_primary
            else R.color.content_inverse_primary
        )
    }

    private fun applyPadding(
        infoWindowData: MarkerInfoWindowData
    ) {
        // Arguments are left, top, right, bottom. Unselected sold-out and mini pin markers get no
        // padding, which matches their hidden price. Selected gives 8.5, 7, 8.5, 13 dp; selected
        // and sold out gives 8, 6, 8, 13; ad gives 8.5, 6, 8.5, 13; default gives 8.5, 6, 8.5, 12.
        binding.container.setPadding(
            when {
                infoWindowData.isSelected && infoWindowData.isSoldOut -> 8.toDp()
                infoWindowData.isSelected -> 8.5.toDp()
                infoWindowData.isSoldOut -> 0
                infoWindowData.isAroundAdMarker -> 8.5.toDp()
                infoWindowData.isMiniPin -> 0
                else -> 8.5.toDp()
            },
            when {
                infoWindowData.isSelected && infoWindowData.isSoldOut -> 6.toDp()
                infoWindowData.isSelected -> 7.toDp()
                infoWindowData.isSoldOut -> 0
                infoWindowData.isAroundAdMarker -> 6.toDp()
                infoWindowData.isMiniPin -> 0
                else -> 6.toDp()
            },
            when {
                infoWindowData.isSelected && infoWindowData.isSoldOut -> 8.toDp()
                infoWindowData.isSelected -> 8.5.toDp()
                infoWindowData.isSoldOut -> 0
                infoWindowData.isAroundAdMarker -> 8.5.toDp()
                infoWindowData.isMiniPin -> 0
                else -> 8.5.toDp()
            },
            when {
                infoWindowData.isSelected && infoWindowData.isSoldOut -> 13.toDp()
                infoWindowData.isSelected -> 13.toDp()
                infoWindowData.isSoldOut -> 0
                infoWindowData.isAroundAdMarker -> 13.toDp()
                infoWindowData.isMiniPin -> 0
                else -> 12.toDp()
            }
        )
    }

    override fun getView(
        infoWindow: InfoWindow
    ): View = binding.apply {
        // Reuses the one binding, so every call returns the same root view carrying the
        // constructor's price text.
        tvPrice.text = markerInfoWindowData.priceText
    }.root

    fun setInfoWindow(
        infoWindow: InfoWindow,
        infoWindowData: MarkerInfoWindowData
    ) {
        // Background and visibility, text color and padding are all set before invalidate, so the
        // redraw shows all three together.
        applyMarkerStyle(infoWindowData)
        applyTextColor(infoWindowData)
        applyPadding(infoWindowData)

        infoWindow.invalidate()
    }
}
