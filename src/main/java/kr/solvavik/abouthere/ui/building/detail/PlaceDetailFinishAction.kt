/*
 * Dialog action that finishes the activity hosting the detail fragment.
 */
package kr.solvavik.abouthere.ui.building.detail

internal class PlaceDetailFinishAction(
    private val fragment: PlaceDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
