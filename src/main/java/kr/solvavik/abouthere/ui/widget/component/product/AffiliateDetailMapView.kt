/*
 * Renders a place's location as a thumbnail image or, when there is no thumbnail, as a static
 * Naver map with a pin, plus an address line. Data arrives through setData, which only stores it.
 * onAttachedToWindow then calls bindData, so the view draws whatever was stored when it joins a
 * window. Clicks on the image or the map go to onMapClickListener with false as the second
 * argument. Any exception during binding is logged and hides the whole view.
 */
package kr.solvavik.abouthere.ui.widget.component.product

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.CellBuildingDetailMapBinding
import kr.solvavik.lib.gclog.gcLogE

/**
 * 장소 상세의 위치 영역.
 * 위치 썸네일이 있으면 이미지를, 없으면 네이버 지도를 보여준다.
 */
class AffiliateDetailMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<CellBuildingDetailMapBinding>(
        LayoutInflater.from(context),
        R.layout.cell_building_detail_map,
        this,
        true
    )

    private var mapData: MapData? = null
    var onMapClickListener: ((MapData, Boolean) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs bindData again on every attach, so a detach and reattach re-registers the listeners
        // and reloads the content.
        mapData?.let { bindData(it) }
    }

    fun bindData(data: MapData) {

        binding.flImage.setOnIntervalClickListener {
            onMapClickListener?.invoke(data, false)
        }
        binding.tvDebug.visibility = View.GONE

        try {
            this.makeVisible()

            if (data.locationThumbnail.isNullOrEmpty()) {
                binding.flMap.makeVisible()

                // The map fragment is looked up in the child fragment manager of the fragment that
                // hosts this view. If there is no host fragment, no map fragment, or it is not a
                // MapFragment, the map area is made visible but left unset.
                this.fragmentOrNull()?.childFragmentManager?.findFragmentById(R.id.map)?.let {
                    (it as? MapFragment)?.getMapAsync { map ->
                        setupNaverMap(data, this, map)
                    }
                }
            } else {
                binding.flImage.makeVisible()
                binding.cvThumbnail.loadImage(ValidationUtil.checkImageUrl(data.locationThumbnail))
            }

            // A null or empty address leaves the previous text in place.
            if (data.productAddress?.isNotEmpty() == true) {
                binding.cvAddress.text = data.productAddress
            }

            binding.tvDebug.text = if (data.locationThumbnail.isNullOrEmpty()) {
                "지도"
            } else {
                "이미지"
            }

        } catch (e: Exception) {
            e.gcLogE()
            // Hides this view entirely, including any parts made visible before the failure.
            visibility = View.GONE
        }
    }

    fun setData(data: MapData?) {
        this.mapData = data
    }

    companion object {
        const val DEFAULT_ZOOM_LEVEL = 14

        /**
         * Sets the map up as a dimmed, non-interactive preview with all gestures and controls off,
         * so a tap only forwards to onMapClickListener. The listener is read at tap time, so one
         * assigned later still applies.
         */
        private fun setupNaverMap(
            data: MapData,
            view: AffiliateDetailMapView,
            naverMap: NaverMap
        ) {
            naverMap.apply {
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
                setOnMapClickListener { _, _ ->
                    view.onMapClickListener?.invoke(data, false)
                }
                // Marker width and height are three quarters of the padding_48 and padding_65
                // dimensions, truncated by toInt. For example, 48 px and 65 px give 36 and 48 px.
                addMarker(
                    LatLng(data.latitude, data.longitude),
                    kr.solvavik.abouthere.common.ui.R.drawable.image_map_pin,
                    PointF(0.5f, 0.72f),
                    (view.resources.getDimensionPixelSize(kr.solvavik.abouthere.common.ui.R.dimen.padding_48) * 0.75).toInt(),
                    (view.resources.getDimensionPixelSize(kr.solvavik.abouthere.common.ui.R.dimen.padding_65) * 0.75).toInt()
                )

                moveCameraPosition(
                    LatLng(data.latitude, data.longitude),
                    DEFAULT_ZOOM_LEVEL.toDouble()
                )
            }
        }
    }
}
