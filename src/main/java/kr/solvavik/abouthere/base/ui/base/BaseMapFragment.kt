package kr.solvavik.abouthere.base.ui.base

import android.graphics.PointF
import androidx.fragment.app.Fragment
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toPx
import kr.solvavik.lib.gclog.gcLogE
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Base for fragments hosting a NAVER map. naverMap stays null until onMapReady delivers the map,
 * so every helper here does nothing before then.
 */
abstract class BaseMapFragment: Fragment(), OnMapReadyCallback {
    protected var naverMap: NaverMap? = null

    // 선택된 마커의 앵커 포인트
    private val selectedMarketAnchorLazy by lazy {
        PointF(0.5f, 0.72f)
    }

    val dotMarketAnchor: PointF
        get() = dotMarketAnchorLazy

    // 정보 마커의 앵커 포인트
    private val dotMarketAnchorLazy by lazy {
        PointF(0.5f, 0.4f)
    }

    val selectedMarketAnchor: PointF
        get() = selectedMarketAnchorLazy

    // 현재 줌
    var currentZoom = 14.0


    protected fun setNaverLogoMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        naverMap?.uiSettings?.setLogoMargin(left,top,right, bottom)
    }

    protected fun initMap(resId: Int ) {
        try {
            // Reuses a MapFragment already in the container, such as one restored by the fragment
            // manager, so a second map is not added on top.
            var mapFragment = childFragmentManager.findFragmentById(resId) as? MapFragment
            if (mapFragment == null) {
                mapFragment = MapFragment.newInstance()
                childFragmentManager.beginTransaction().add(resId, mapFragment).commit()
            }

            // getMapAsync is called on a new instance right away, without waiting for the
            // asynchronous commit() to finish.
            mapFragment.getMapAsync(this)
        } catch (e : Exception) {
            // Any failure while setting up the map closes the host activity instead of leaving a
            // screen without a map.
            gcLogE(e)
            activity?.finish()
        }
    }

    override fun onMapReady(naverMap: NaverMap) {
        // Stores the map before calling the overridable onMapReady(), so overrides can read
        // naverMap.
        this.naverMap = naverMap
        onMapReady()
    }

    /**
     * Returns 0.0 while the map or camera target is not available.
     */
    protected open fun getCameraLatitude() = naverMap?.cameraPosition?.target?.latitude?: 0.0
    protected open fun getCameraLongitude() = naverMap?.cameraPosition?.target?.longitude?: 0.0

    /**
     * Overrides should call super to keep these zoom limits, the hidden controls and the camera
     * extent.
     */
    open fun onMapReady() {
        naverMap?.let {
            // 맵의 최소 줌 레벨 정의
            it.minZoom = 5.2
            // 맵의 최대 줌 레벨 정의
            it.maxZoom = 21.0
            // 맵의 밝기(lightness) 정의
            it.lightness = 0.0f
            // 맵의 로고 클릭 비활성화
            it.uiSettings.isLogoClickEnabled = false
            // 나침반 버튼 숨김
            it.uiSettings.isCompassEnabled = false
            // 축척바 숨김
            it.uiSettings.isScaleBarEnabled = false
            // 줌 버튼 숨김
            it.uiSettings.isZoomControlEnabled = false
            // 실내지도 컨트롤 숨김
            it.uiSettings.isIndoorLevelPickerEnabled = false
            // [My Location] 버튼 비활성화
            it.uiSettings.isLocationButtonEnabled = false

            // 카메라의 기울기(카메라가 바라보는 각도) 비활성화
            it.uiSettings.isTiltGesturesEnabled = false

            // 지도 제스처인 회전 비활성화
            it.uiSettings.isRotateGesturesEnabled = false

            // 카메라가 이동 가능한 영역 설정
            it.extent = LatLngBounds(
                LatLng(31.988968, 125.061932),
                LatLng(38.667776, 131.931972)
            )
        }
    }

    internal open fun setCurrentZoom() {
        // Falls back to 14.0, the same default as currentZoom.
        currentZoom = naverMap?.cameraPosition?.zoom?: 14.0
    }

    // 현재 카메라 중심과 coord 사이 거리만큼 여백을 주어 중심을 유지한 채 bounds에 맞춤
    fun fitBoundsFixedCenter(bounds: LatLngBounds, coord: LatLng) {
        naverMap?.let { map ->
            val projection = map.projection ?: return@let

            val center = naverMap?.cameraPosition?.target
            val centerPoint = projection.toScreenLocation(center)
            val cornerPoint = projection.toScreenLocation(coord)

            // Screen distance between the camera center and coord. Adding it as padding on each
            // side keeps the current center in view after fitting.
            val dx = abs(centerPoint.x - cornerPoint.x)
            val dy = abs(centerPoint.y - cornerPoint.y)

            projection.let {
                // Each side gets padding_50 plus the offset in screen pixels. For example, dx = 30
                // gives padding_50 + 30 on the left and right.
                naverMap?.moveCamera(
                    CameraUpdate.fitBounds(
                    bounds,
                        (requireContext().resources.getDimensionPixelOffset(R.dimen.padding_50) + dx.roundToInt()),
                        (requireContext().resources.getDimensionPixelOffset(R.dimen.padding_50) + dy.roundToInt()),
                        (requireContext().resources.getDimensionPixelOffset(R.dimen.padding_50) + dx.roundToInt()),
                        (requireContext().resources.getDimensionPixelOffset(R.dimen.padding_50) + dy.roundToInt())
                )
            )}
        }
    }
}
