// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: an info window opened
// on a marker; the adapter supplies its text.
package com.naver.maps.map.overlay

import android.content.Context

class InfoWindow {

    var adapter: Adapter? = null
    var marker: Marker? = null
        private set

    val isOpen: Boolean get() = marker != null

    fun open(marker: Marker) {
        this.marker = marker
    }

    fun close() {
        marker = null
    }

    abstract class Adapter(val context: Context)

    abstract class DefaultTextAdapter(context: Context) : Adapter(context) {
        abstract fun getText(infoWindow: InfoWindow): CharSequence
    }
}
