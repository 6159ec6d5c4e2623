/*
 * Binds rent home cards for RentMapFragment, giving each card half the display width and wiring
 * its reserve button. A reserve tap saves the tapped item in the fragment's view model and logs a
 * recommend-booking event with the position. It then opens the reservation web view, first showing
 * a login dialog when the view model has no user.
 */
package kr.solvavik.abouthere.ui.map.rent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.databinding.ListItemRentMapCardBinding
import kr.solvavik.abouthere.manager.analytics.data.event.RentMapEvent

class RentHomeAdapter(
    private val fragment: RentMapFragment,
    listener: DataBindingRecyclerAdapter.OnItemClickListener<RentHomeResponse.RentHome>?
) : DataBindingRecyclerAdapter<RentHomeResponse.RentHome>(onItemClickListener = listener) {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_rent_map_card
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<RentHomeResponse.RentHome>, position: Int) {
        super.onBindViewHolder(holder, position)

        val width = fragment.requireActivity().getDisplayWidth()
        // Two cards share the width left after 30dp: if dpToPx gives 90px on a 1080px display,
        // each card is (1080 - 90) / 2 = 495px.
        val itemWidth =
            (width - ImageUtil.dpToPx(fragment.requireContext(), 30f)) / 2

        val layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Position 0 gets a 14dp start margin, the last position gets a 14dp end margin and a -2dp
        // start margin, and the rest get a -2dp start margin. With a single item, only the first
        // branch runs.
        if(position==0){
            layoutParams.marginStart=ImageUtil.dpToPx(fragment.requireContext(), 14f)
        }else if(position==itemCount -1){
            layoutParams.marginEnd = ImageUtil.dpToPx(fragment.requireContext(), 14f)
            layoutParams.marginStart=ImageUtil.dpToPx(fragment.requireContext(), -2f)
        }else{
            layoutParams.marginStart=ImageUtil.dpToPx(fragment.requireContext(), -2f)
        }

        holder.itemView.layoutParams = layoutParams

        val binding = holder.dataBinding as ListItemRentMapCardBinding

        binding.tvRentRoomReserve.setOnIntervalClickListener {
            // The item is fetched by position at click time. If no item exists there, saving is
            // skipped and loadReservationWebView receives null.
            getItemOrNull(position)?.let {
                fragment.viewModel.saveProductRentData(it)
            }
            fragment.analyticsManager.onClick(RentMapEvent.ClickRecommendBooking(position))
            if (fragment.viewModel.user == null) {
                fragment.showRentLoginDialog {
                    //로그인 후 예약으로 이동 - 로그인 성공 후
                    val item =getItemOrNull(position)
                    fragment.loadReservationWebView(item)
                }
            } else {
                val item =getItemOrNull(position)
                fragment.loadReservationWebView(item)
            }
        }
    }
}
