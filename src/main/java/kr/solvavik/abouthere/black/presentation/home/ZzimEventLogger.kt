/*
 * Logs a BH_AS_7 event built by copying the item's gtmEvent and setting isZzim from the view
 * model's state for placeId.
 */
package kr.solvavik.abouthere.black.presentation.home

import java.util.Locale
import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.black.model.ui.BlackUiData

internal class ZzimEventLogger(
    private val fragment: BlackHomeFragment,
    private val placeId: Int?,
    private val item: BlackUiData,
) {
    suspend fun logZzim() {
        // The result's string form is upper-cased, so true becomes "TRUE".
        val isZzim = fragment.viewModel.getIsZzim(placeId?.toLong())
            .toString()
            .uppercase(Locale.ROOT)

        fragment.firebase.logEvent(BH_AS.BH_AS_7().copy(item.gtmEvent) {
            this.isZzim = isZzim
        })
    }
}
