/*
 * Takes an updated nearby item but ignores its value, and only redraws the place list row at the
 * fixed index.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.external.response.NearbyMango

class NearbyItemChangedListener(private val fragment: PlaceDetailFragment, private val index: Int) :
    (NearbyMango) -> Unit {

    override fun invoke(it: NearbyMango) {
        fragment.binding.rvPlace.adapter?.notifyItemChanged(index)
    }
}
