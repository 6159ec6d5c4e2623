/*
 * A bottom sheet that lists areas, scrolls toward the current one, and hands the tapped area to
 * the caller before closing. newInstance puts the area list, current name and position into the
 * fragment arguments, while the selection callback goes through the constructor. The view model
 * supplies locationName and locationPosition and sends the analytics events. Events go out on open
 * (VH_SI_14), on back press (VH_SI_15) and on an item tap (VH_SI_16), each tagged with the current
 * location name.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.smoothSnapToPosition
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.DialogSelectLocationBinding
import kr.solvavik.abouthere.space.databinding.ListItemLocationBinding
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class SpaceLocationSelectBottomSheetDialog(
    private val dismissListener: (SpaceHomeResponse.Area) -> Unit = {}
): Hilt_SpaceLocationSelectBottomSheetDialog<DialogSelectLocationBinding, SpaceLocationSelectViewModel>(DialogSelectLocationBinding::inflate) {

    companion object {
        fun newInstance(locations: List<SpaceHomeResponse.Area>, name: String?, position: Int?, dismissListener: (SpaceHomeResponse.Area) -> Unit): SpaceLocationSelectBottomSheetDialog {
            return SpaceLocationSelectBottomSheetDialog(
                dismissListener = dismissListener
            ).apply {
                gcLogD("name: ${name}", "position: ${position}")
                // Name and position may be null; a null position skips the initial scroll in
                // initLayout.
                arguments = bundleOf(
                    "locations" to locations,
                    "locationName" to name,
                    "locationPosition" to position
                )
            }
        }
    }
    // If the sheet's layout params are not MarginLayoutParams, the margin is left unchanged.
    override val onShowListener: (FrameLayout) -> Unit = { bottomSheet ->
        (bottomSheet.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
            marginParams.setMargins(0, 80.toDp(), 0, 0)
            // Assigning the params back makes the sheet lay itself out again with the new top
            // margin.
            bottomSheet.layoutParams = marginParams
        }
    }

    override val viewModel: SpaceLocationSelectViewModel by viewModels()

    override val onBackPress: () -> Unit = {
        viewModel.sendGTM(TagTrigger.VH_SI_15) {
            title = "인기지역 선택"
            tap = viewModel.locationName
        }
    }

    private fun initLayout() {
        binding.rvLocation.setHasFixedSize(true)
        binding.rvLocation.adapter = object : DataBindingRecyclerAdapter<SpaceHomeResponse.Area>() {
            override fun onBindViewHolder(
                holder: DataBindingViewHolder<SpaceHomeResponse.Area>,
                position: Int
            ) {
                // The base adapter binds the item first. The click listener is then set again on
                // every bind, so it captures the item now at this position. A null item from
                // getItemOrNull leaves the row without a listener.
                super.onBindViewHolder(holder, position)

                (holder.dataBinding as? ListItemLocationBinding)?.let { dataBinding ->
                    getItemOrNull(position)?.let { item ->
                        dataBinding.root.setOnIntervalClickListener {
                            viewModel.sendGTM(TagTrigger.VH_SI_16) {
                                title = "인기지역 선택"
                                tap = viewModel.locationName
                                // tap holds the location current when the sheet opened, and tapAft
                                // holds the area just chosen.
                                tapAft = item.name
                            }

                            // The caller gets the area before the sheet is dismissed.
                            dismissListener.invoke(item)
                            this@SpaceLocationSelectBottomSheetDialog.dismiss()
                        }
                    }
                }
                holder.setIsRecyclable(false)
            }

            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_location
            }
        }

        try {
            // Only a non-negative index scrolls. For example, 3 snaps toward the fourth row, while
            // -1 or null leaves the list at the top.
            viewModel.locationPosition?.let { index ->
                if (index > -1) {
                    binding.rvLocation.smoothSnapToPosition(index, -1)
                }
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open event is sent before the list is set up.
        viewModel.sendGTM(TagTrigger.VH_SI_14) {
            title = "인기지역 선택"
            tap = viewModel.locationName
        }
        initLayout()
    }
}
