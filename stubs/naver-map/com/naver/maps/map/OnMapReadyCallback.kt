// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves.
package com.naver.maps.map

fun interface OnMapReadyCallback {
    fun onMapReady(naverMap: NaverMap)
}
