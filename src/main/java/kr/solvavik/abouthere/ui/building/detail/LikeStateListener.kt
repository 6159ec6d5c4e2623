/*
 * Mirrors a like-state boolean onto the detail toolbar's like indicator.
 */
package kr.solvavik.abouthere.ui.building.detail

class LikeStateListener(private val fragment: PlaceDetailFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.binding.toolbar.setLike(it)
    }
}
