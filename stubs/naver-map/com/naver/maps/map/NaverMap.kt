// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves. A map engine is not
// rebuilt: this holds the camera, limits and settings the app sets and reads; nothing is drawn, so
// a camera move lands at once and its listeners hear of it straight away.
package com.naver.maps.map

import android.graphics.PointF
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds

class NaverMap internal constructor() {

    /** Size of the map view in pixels, set by MapFragment once laid out. */
    internal var width: Int = 0
    internal var height: Int = 0

    /** Left, top, right, bottom: the part of the view that overlays cover, left out when fitting. */
    internal val contentPadding = IntArray(4)

    var minZoom: Double = 0.0
    var maxZoom: Double = 21.0
    var lightness: Float = 0f
    var extent: LatLngBounds? = null

    val uiSettings = UiSettings()
    val projection = Projection(this)

    private val cameraChangeListeners = mutableListOf<OnCameraChangeListener>()
    private val cameraIdleListeners = mutableListOf<OnCameraIdleListener>()
    /** Kept for the app; nothing is drawn, so no tap ever reaches it. */
    private var mapClickListener: OnMapClickListener? = null

    var cameraPosition: CameraPosition = CameraPosition(LatLng(37.566535, 126.977969), 14.0)
        set(value) {
            field = value.copy(target = clampToExtent(value.target), zoom = value.zoom.coerceIn(minZoom, maxZoom))
        }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.positionFor(this)
        cameraChangeListeners.toList().forEach { it.onCameraChange(update.reason, update.animation != CameraAnimation.None) }
        cameraIdleListeners.toList().forEach { it.onCameraIdle() }
    }

    /** Moves land at once in moveCamera, so there is never one under way to stop. */
    fun cancelTransitions() = Unit

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding[0] = left; contentPadding[1] = top; contentPadding[2] = right; contentPadding[3] = bottom
    }

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners += listener
    }

    fun removeOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners -= listener
    }

    fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        cameraIdleListeners += listener
    }

    fun removeOnCameraIdleListener(listener: OnCameraIdleListener) {
        cameraIdleListeners -= listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    private fun clampToExtent(target: LatLng): LatLng {
        val box = extent ?: return target
        return LatLng(
            target.latitude.coerceIn(box.southWest.latitude, box.northEast.latitude),
            target.longitude.coerceIn(box.southWest.longitude, box.northEast.longitude),
        )
    }

    fun interface OnCameraChangeListener {
        fun onCameraChange(reason: Int, animated: Boolean)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: PointF, coord: LatLng)
    }

    companion object {
        const val TILE_SIZE = 256
    }
}
