/*
 * Forwards a click on a place card's zzim control to the view model's onClickZzim, together with a
 * SearchBuildingListComposeFragmentCreateContent531 callback that opens the login dialog for that
 * card.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent53(
    private val fragment: SearchBuildingListComposeFragment,
) : (Boolean, SearchSellerCardUiData.Place.YDS) -> Unit {
    override fun invoke(
        isAdded: Boolean,
        uiData: SearchSellerCardUiData.Place.YDS,
    ) {
        fragment.getViewModel().onClickZzim(
            isAdded,
            uiData,
            SearchBuildingListComposeFragmentCreateContent531(fragment, uiData)
        )
    }
}
