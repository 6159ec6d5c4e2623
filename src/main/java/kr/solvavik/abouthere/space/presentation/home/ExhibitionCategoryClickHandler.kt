/*
 * Handles a tap on an exhibition category. When the item is displayable and has both a uid and a
 * name, it sends one tracking event and two analytics clicks. It then opens the space list with
 * the uid and name in a bundle; a non-displayable item shows an error dialog instead.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.core.os.bundleOf
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.space.model.amplitude.SpaceRental
import kr.solvavik.abouthere.space.model.analytics.SpaceHome
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class ExhibitionCategoryClickHandler(
    private val fragment: SpaceHomeFragment
) : (Int, SpaceHomeResponse.Exhibit) -> Unit {
    override fun invoke(index: Int, item: SpaceHomeResponse.Exhibit) {
        // A null displayable counts as not displayable and leads to the error dialog.
        if (item.displayable == true) {
            val exhibitionCategoryUid = item.exhibitionCategoryUid
            if (exhibitionCategoryUid != null) {
                // A missing name ends the tap silently, before any tracking or navigation.
                val name = item.name ?: return
                fragment.viewModel.sendGTM(TagTrigger.VH_SI_5, ExhibitionCategoryGtm(exhibitionCategoryUid, name, index))
                fragment.analyticsManager.onClick(SpaceHome.ClickCategory(index, exhibitionCategoryUid))
                fragment.analyticsManager.onClick(SpaceRental.ClickSpaceCategory(name))
                fragment.navigationController.actionSpaceList(
                    bundleOf(Pair("exhibitionCategoryUid", exhibitionCategoryUid), Pair("name", name))
                )
            }
        } else {
            fragment.showErrorDialog(message = fragment.getString(R.string.space_home_not_display_category))
        }
    }
}
