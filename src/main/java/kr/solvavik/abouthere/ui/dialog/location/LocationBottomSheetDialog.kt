/*
 * Bottom sheet that lets the user pick their current location, a map location or a recent
 * location, and reports the choice through a listener held in the companion object. show() stores
 * the listener and lifecycle callback statically, passes the page in the arguments and shows the
 * sheet. onViewCreated hands the view lifecycle owner to the callback, initializes the view model
 * with the page and wires the clicks. The three pick actions go through clickEvent, which runs
 * viewModel.insertAll() and then the listener on an IO coroutine, and dismisses the sheet.
 * onDestroy clears both static callbacks unless the activity is being recreated for a
 * configuration change.
 */
package kr.solvavik.abouthere.ui.dialog.location

import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.DialogLocationBinding
import kr.solvavik.abouthere.databinding.ListItemRecentLocationBinding
import kr.solvavik.abouthere.model.internal.LocationItemModel

@AndroidEntryPoint
class LocationBottomSheetDialog : Hilt_LocationBottomSheetDialog<DialogLocationBinding, LocationDialogViewModel>(DialogLocationBinding::inflate) {

    companion object {
        /**
         * Static listener is replaced only when show() gets a non-null one, and is cleared when
         * the dialog is destroyed other than for a configuration change.
         */
        var listener: OnLocationCheckedChangeListener? = null
        /**
         * Receives the sheet's viewLifecycleOwner in onViewCreated. It follows the same replace
         * and clear rules as listener.
         */
        var lifecycleOwner: ((LifecycleOwner) -> Unit)? = null
        const val EXTRA_PAGE = "page"

        /**
         * Null arguments keep whatever listener or callback is already stored. A later show()
         * without them reuses the earlier ones until onDestroy clears them.
         */
        fun show(page: LocationEntity.Page, fragmentManager: FragmentManager, onLocationCheckedChangeListener: OnLocationCheckedChangeListener? = null, onLifecycleOwner: ((LifecycleOwner) -> Unit)? = null) {
            val localDialog = LocationBottomSheetDialog()

            if (onLocationCheckedChangeListener != null) {
                listener = onLocationCheckedChangeListener
            }
            if (onLifecycleOwner != null) {
                lifecycleOwner = onLifecycleOwner
            }

            localDialog.arguments = Bundle().apply {
                putSerializable(EXTRA_PAGE, page)
            }

            localDialog.show(fragmentManager, null)
        }
    }

    override val viewModel: LocationDialogViewModel by viewModels()
    override var onChangeMaxHeightListener: () -> Int = { 0 }
    /**
     * Null when the arguments hold no page. In that case viewModel.initialize is skipped.
     */
    private val page: LocationEntity.Page? by argument()

    fun interface OnLocationCheckedChangeListener {
        fun onChecked(location: Location?, isCurrentLocation: Boolean, position: Int?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleOwner?.invoke(viewLifecycleOwner)

        page?.let {
            viewModel.initialize(it)
        }

        // Caps the container at the display height so the sheet never grows taller than the
        // screen.
        binding.clContainer.maxHeight = requireActivity().getDisplayHeight()

        // 현재 위치
        binding.tvCurrentLocation.setOnIntervalClickListener {
            clickEvent(null, true)
        }

        // 지도 위치
        binding.tvMapLocation.setOnIntervalClickListener {
            clickEvent(null, false)
        }

        // 최근 사용 위치
        binding.rvRecentLocation.adapter = object : DataBindingRecyclerAdapter<LocationItemModel>(
            onItemClickListener = DataBindingRecyclerAdapter.OnItemClickListener<LocationItemModel> { position, item ->
                clickEvent(item.location, false, position)
            }
        ) {
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_recent_location
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<LocationItemModel> {
                return super.onCreateViewHolder(parent, viewType).apply {
                    (dataBinding as? ListItemRecentLocationBinding)?.flClose?.setOnIntervalClickListener {
                        // If adapterPosition no longer maps to an item, item is null and
                        // deleteItem receives an empty address.
                        val item = getItemOrNull(adapterPosition)
                        viewModel.deleteItem(item?.address ?: "")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When activity is null, the != true check counts it as not changing configuration, so the
        // callbacks are cleared.
        if (activity?.isChangingConfigurations != true) {
            listener = null
            lifecycleOwner = null
        }
    }

    fun clickEvent(location: Location?, isCurrentLocation: Boolean, position: Int? = null) {
        // Read before dismiss(), so the coroutine still calls the listener that was set at click
        // time even if onDestroy clears the static field first.
        val checkedListener = listener
        // This scope is not tied to the fragment lifecycle. insertAll and the listener therefore
        // still run after dismiss, and the listener is called on an IO thread, not the main
        // thread.
        val job = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            viewModel.insertAll()
            checkedListener?.onChecked(location, isCurrentLocation, position)
        }
        job.invokeOnCompletion {
            job.cancel()
        }
        dismiss()
    }
}
