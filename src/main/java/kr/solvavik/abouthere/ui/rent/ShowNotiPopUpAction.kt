/*
 * Shows a timed pop-up on the rent screen by writing its text and visibility into the view model's
 * mutable state.
 */
package kr.solvavik.abouthere.ui.rent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class ShowNotiPopUpAction(private val isExistLocation: Boolean, private val viewModel: RentHomeViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a location, the check-location text appears only on the first load because
        // isFirstLoad is cleared here; without a location, the no-location text appears every
        // time.
        if (isExistLocation) {
            if (!viewModel.isFirstLoad) return
            viewModel.isFirstLoad = false
            viewModel.mutableShowPopupContents.value = ResourceContext.getString(R.string.rent_check_location_pop_up)
        } else {
            viewModel.mutableShowPopupContents.value = ResourceContext.getString(R.string.nearby_no_location_pop_up)
        }

        // The pop-up becomes visible 800 ms after its text is set; the no-location pop-up is never
        // hidden here.
        delay(800)
        viewModel.mutableShowPopup.value = true

        // The location notice hides itself after a short while
        if (isExistLocation) {
            delay(3000)
            viewModel.mutableShowPopup.value = false
        }
    }
}
