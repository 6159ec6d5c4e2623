/*
 * Shows a location preview for an affiliate, using a thumbnail image when one is given and a
 * non-interactive Google map otherwise. `setData` only stores the data, and the layout is built in
 * `onAttachedToWindow`. `setData` must therefore come before the view is attached, or the new data
 * waits for the next attach. Clicks on the thumbnail frame and on the map both reach
 * `onMapClickListener` with the same data.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.CellAffiliateDetailMapBinding
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.ImageModuleGlide

class AffiliateDetailMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellAffiliateDetailMapBinding = CellAffiliateDetailMapBinding.inflate(LayoutInflater.from(context), this, true)
    private var mapData: ForeignMapData? = null

    /**
     * Receives this view and the data it was built from.
     */
    var onMapClickListener: ((View, ForeignMapData) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapData?.let { initLayout(it) }
    }

    fun setData(data: ForeignMapData?) {
        this.mapData = data
    }

    private fun initLayout(data: ForeignMapData) {
        binding.flImage.setOnIntervalClickListener {
            onMapClickListener?.invoke(this, data)
        }

        // Any exception thrown while building the layout is logged, and the view is hidden
        // instead.
        try {
            this.makeVisible()
            if (data.thumbnailImage.isNullOrEmpty()) {
                showMap(data)
            } else {
                binding.flImage.makeVisible()
                // If the thumbnail fails to load, the callback hides the image frame, shows the
                // map and switches the debug label.
                ImageModuleGlide.load(
                    context,
                    ValidationUtil.checkImageUrl(data.thumbnailImage),
                    binding.cvThumbnail
                ) { isSuccess, _ ->
                    // Fall back to the map when the thumbnail can't be loaded
                    if (!isSuccess) {
                        binding.flImage.makeGone()
                        showMap(data)
                        binding.tvDebug.text = "지도"
                    }
                }
            }
            // The label is chosen only by whether a thumbnail URL is present. The load callback
            // may change it later.
            binding.tvDebug.text = if (!data.thumbnailImage.isNullOrEmpty()) {
                "이미지"
            } else {
                "지도"
            }
        } catch (e: Exception) {
            gcLogE { e }
            visibility = View.GONE
        }
    }

    /**
     * Returns without loading the map when the host fragment is not added. A null fragment also
     * skips it through the `?.` chain. The cast expects a `SupportMapFragment` with id `map` in
     * the child fragment manager.
     */
    private fun showMap(data: ForeignMapData) {
        binding.flMap.makeVisible()
        val parentFragment = fragmentOrNull()
        if (parentFragment?.isAdded == false) return
        parentFragment?.childFragmentManager?.let {
            (it.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
                initGoogleMap(data, googleMap)
            }
        }
    }

    private fun initGoogleMap(data: ForeignMapData, googleMap: GoogleMap) {
        gcLogD("googlemapstart")
        // Gestures are turned off so the map acts as a static preview, and a tap goes to the click
        // listener.
        googleMap.uiSettings.let { uiSettings ->
            uiSettings.setAllGesturesEnabled(false)
            uiSettings.isCompassEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
        }

        googleMap.setOnMapClickListener { handleMapClick(data) }

        googleMap.moveCameraPosition(LatLng(data.latitude, data.longitude))
    }

    private fun handleMapClick(data: ForeignMapData) {
        onMapClickListener?.invoke(this, data)
    }
}
