// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: what markers and info
// windows share. An overlay is on a map while map is set; nothing is drawn, so no tap ever reaches
// its click listener.
package com.naver.maps.map.overlay

import com.naver.maps.map.NaverMap

abstract class Overlay {

    var tag: Any? = null
    open var map: NaverMap? = null
    var zIndex: Int = 0
    var globalZIndex: Int = 0

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun interface OnClickListener {
        fun onClick(overlay: Overlay): Boolean
    }
}
