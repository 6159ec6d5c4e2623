/*
 * Opens the login dialog, handing it whatever the result activity delegate returns once given a
 * SearchBuildingListComposeFragmentCreateContent5311 handler, so the result comes back tied to the
 * same card's data.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent531(
    private val fragment: SearchBuildingListComposeFragment,
    private val uiData: SearchSellerCardUiData.Place.YDS,
) : () -> Unit {
    override fun invoke() {
        fragment.showLoginDialog(
            fragment.getResultActivityDelegate().onActivityResult(
                SearchBuildingListComposeFragmentCreateContent5311(
                    uiData,
                    fragment
                )
            )
        )
    }
}
