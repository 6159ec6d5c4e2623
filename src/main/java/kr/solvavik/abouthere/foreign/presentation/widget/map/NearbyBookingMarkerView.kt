/*
 * Renders a hotel-booking marker to a `Bitmap` for map use. `getBitmap` fills the hotel name and
 * date into the inflated layout, then converts the layout's root into a drawable and a bitmap.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.map

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap

import kr.solvavik.abouthere.common.ui.extension.convertDrawableFromView
import kr.solvavik.abouthere.foreign.databinding.CellMapForeignNearByBinding
import kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData

/**
 * 내 근처 호텔 예약 마커
 */
internal class NearbyBookingMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the root exists only for rendering into a bitmap.
     */
    val binding: CellMapForeignNearByBinding =
        CellMapForeignNearByBinding.inflate(LayoutInflater.from(context))

    /**
     * A null `data` leaves the texts from the previous call, so the bitmap repeats the last
     * marker's content.
     */
    fun getBitmap(data: NearbyMapUiData?): Bitmap {
        data?.also {
            binding.tvHotel.text = it.hotelName
            binding.tvDate.text = it.bookingDate
        }

        return binding.root.convertDrawableFromView(context).toBitmap()
    }
}
