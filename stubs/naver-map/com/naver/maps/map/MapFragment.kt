// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: an empty view that
// hands its NaverMap to getMapAsync callers once the view exists.
package com.naver.maps.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class MapFragment : Fragment() {

    private val naverMap = NaverMap()
    private val pending = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                naverMap.width = v.width
                naverMap.height = v.height
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending.toList().also { pending.clear() }.forEach { it.onMapReady(naverMap) }
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) callback.onMapReady(naverMap) else pending.add(callback)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MapFragment()
    }
}
