/*
 * Shows a dimmed, gesture-free map preview with a pin and an address for a stored location.
 * setData only stores the location and address, and showMap uses them; showMap also runs each time
 * the view is attached, so data set after attaching needs an explicit showMap call. showMap looks
 * up the map fragment among the hosting fragment's child fragments and configures the map once it
 * is ready, and any exception hides the whole view. Map taps go to onMapClickListener with this
 * view and the position from setMapPosition.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.graphics.PointF
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.space.databinding.CellSpaceMapBinding
import kr.solvavik.lib.gclog.gcLogE

class SpaceDetailMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CellSpaceMapBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), kr.solvavik.abouthere.space.R.layout.cell_space_map, this, true)

    private var location: Location? = null
    private var address: String = ""

    var onMapClickListener: ((View, Int?) -> Unit)? = null

    private var mapPosition: Int? = null

    fun showMap() {
        try{
            // With no location nothing is shown and visibility is left as it was.
            location?.let {location ->

                makeVisible()

                binding.flMap.makeVisible()
                (fragmentOrNull()?.childFragmentManager?.findFragmentById(kr.solvavik.abouthere.space.R.id.map) as? MapFragment)?.getMapAsync {
                    configureMap(location, it)
                }

                // An empty address leaves the previous address text in place.
                if (address.isNotEmpty()) {
                    binding.cvAddress.setText(address)
                }
            }
        }catch (e: Exception){
            e.gcLogE()
            makeGone()
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showMap()
    }

    private fun configureMap(location: Location, map: NaverMap) {
        map.apply {
            lightness = 0.3f
            uiSettings.apply {
                setAllGesturesEnabled(false)
                isCompassEnabled = false
                isLocationButtonEnabled = false
                isRotateGesturesEnabled = false
                isScaleBarEnabled = false
                isTiltGesturesEnabled = false
                isZoomControlEnabled = false
            }

            isFocusable = true
            isClickable = true
            // Gestures are off, but map taps still reach onMapClickListener, with a null position
            // if setMapPosition was never called.
            setOnMapClickListener { pointF, latLng ->
                onMapClickListener?.invoke(this@SpaceDetailMapView, mapPosition)
            }
        }
        // The pin is centred horizontally and anchored at 72% of its height. It is sized to three
        // quarters of the padding_48 and padding_65 dimensions, truncated to whole pixels.
        map.addMarker(LatLng(location.latitude, location.longitude), R.drawable.image_map_pin, PointF(0.5f, 0.72f), (resources.getDimensionPixelSize(R.dimen.padding_48) * 0.75).toInt(), (resources.getDimensionPixelSize(R.dimen.padding_65) * 0.75).toInt())
        map.moveCameraPosition(LatLng(location.latitude, location.longitude), 14.0)

    }

    fun setData(data: Location?, address: String) {
        this.location = data
        this.address = address
    }

    fun setMapPosition(position: Int?){
        mapPosition = position
    }

}
