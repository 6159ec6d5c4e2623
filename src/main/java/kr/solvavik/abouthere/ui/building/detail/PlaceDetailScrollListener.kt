/*
 * Toggles the floating button as the list scrolls. The button shows at the list end or once the
 * last room row is above the first visible row, and hides otherwise.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

class PlaceDetailScrollListener(private val fragment: PlaceDetailFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = LinearLayoutManager::class.java.cast(recyclerView.layoutManager) ?: return

        val adapterItemCount = layoutManager.itemCount
        // Reaching the last item, for example position 9 of 10, always shows the button.
        if (layoutManager.findLastVisibleItemPosition() >= adapterItemCount - 1) {
            fragment.setFloatingButtonVisible(true)
            return
        }

        val data =
            fragment.viewModel.placeDetailModule.value as List<PlaceDetailUiData>? ?: return

        // With rooms at 2 to 5 and first visible row 4, 5 >= 4 hides the button. At first visible
        // row 6 it shows, and with no room the index is -1, so it shows.
        val index = data.indexOfLast { it is PlaceDetailUiData.Room }
        if (index >= layoutManager.findFirstVisibleItemPosition()) fragment.setFloatingButtonVisible(
            false
        )
        else fragment.setFloatingButtonVisible(true)

    }

}
