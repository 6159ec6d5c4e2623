/*
 * Redraws the place list row at a fixed index, and does nothing without an adapter.
 */
package kr.solvavik.abouthere.ui.building.detail

class ItemChangedAction(private val fragment: PlaceDetailFragment, private val index: Int) :
    () -> Unit {

    override fun invoke() {
        fragment.binding.rvPlace.adapter?.notifyItemChanged(index)
    }
}
