// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: what markers and info
// windows share. An overlay is on a map while map is set; nothing is drawn, so a tap reaches it only
// through performClick.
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

    /** Hands a tap to the listener; true when the listener took it. */
    fun performClick(): Boolean = onClickListener?.onClick(this) ?: false

    fun interface OnClickListener {
        fun onClick(overlay: Overlay): Boolean
    }
}
