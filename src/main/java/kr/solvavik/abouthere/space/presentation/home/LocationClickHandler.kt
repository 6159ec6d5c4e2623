/*
 * Handles a tap on the location selector by first logging an analytics event with the current
 * location's name and uid and the selected category's name. It then opens a bottom sheet listing
 * the view model's locations, with the checked one preselected. The location picked in the sheet
 * goes back to the view model as the recommended location.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

internal class LocationClickHandler(
    private val fragment: SpaceHomeFragment,
    private val recyclerView: RecyclerView): Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.viewModel.sendGTM(TagTrigger.VH_SI_11) {
            title = "공간대여"
            itemText = fragment.viewModel.selectedLocation?.value?.name
            itemId = fragment.viewModel.selectedLocation?.value?.areaCategoryUid.toString()
            tap = fragment.viewModel.selectedCategory?.value?.name
        }

        val locations = fragment.viewModel.locations
        val categoryName = fragment.viewModel.selectedLocation?.value?.name

        // This is the index of the first location whose checked value is true, or -1 when none is
        // checked.
        val selectedPosition = fragment.viewModel.locations.indexOfFirst { it.isChecked?.value == true }

        SpaceLocationSelectBottomSheetDialog.newInstance(
            locations,
            categoryName,
            selectedPosition
        ) {
            fragment.viewModel.setRecommendedLocation(it)
        }
            .show(recyclerView.findFragment<Fragment>().parentFragmentManager, null)
    }
}
