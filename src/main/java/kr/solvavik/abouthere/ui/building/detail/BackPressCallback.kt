/*
 * Handles back presses on the place detail screen, enabled from construction, by closing the
 * activity and then reporting a dismissal.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: PlaceDetailFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
        fragment.analyticsManager.dismissProduct(fragment.viewModel.analyticsModel)
    }
}
