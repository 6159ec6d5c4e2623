// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: an info window, either
// opened on a marker or placed on the map at a position; its adapter supplies the text or the view.
package com.naver.maps.map.overlay

import android.content.Context
import android.view.View
import com.naver.maps.geometry.LatLng

class InfoWindow : Overlay() {

    var adapter: Adapter? = null
        set(value) {
            field = value
            invalidate()
        }
    var position: LatLng = LatLng(0.0, 0.0)
    var marker: Marker? = null
        private set

    val isOpen: Boolean get() = marker != null || map != null

    fun open(marker: Marker) {
        close()
        this.marker = marker
        marker.infoWindow = this
        position = marker.position
        map = marker.map
    }

    fun close() {
        marker?.infoWindow = null
        marker = null
        map = null
    }

    /** Asks the adapter again, after what it shows has changed; nothing is drawn from the answer. */
    fun invalidate() {
        when (val adapter = adapter) {
            is ViewAdapter -> adapter.getView(this)
            is DefaultTextAdapter -> adapter.getText(this)
            else -> Unit
        }
    }

    abstract class Adapter

    abstract class ViewAdapter : Adapter() {
        abstract fun getView(infoWindow: InfoWindow): View
    }

    abstract class DefaultTextAdapter(val context: Context) : Adapter() {
        abstract fun getText(infoWindow: InfoWindow): CharSequence
    }
}
