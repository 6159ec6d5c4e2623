/*
 * Clears the adapter from a detail binding's place list, so the list drops its reference.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.databinding.FragmentPlaceDetailBinding

object ClearRecyclerAdapter : (FragmentPlaceDetailBinding) -> Unit {
    override fun invoke(it: FragmentPlaceDetailBinding) {
        it.rvPlace.adapter = null
    }
}
