/*
 * Shows a list of sort options in a bottom sheet and reports which one the user picks. initView
 * hands the item list to the binding, and onViewCreated installs an adapter that draws each row
 * and marks the preselected one. Picking a row, either by clicking it or by checking the box
 * variant, passes its index to action and then dismisses the sheet. The onViewCreated hook must be
 * set before the view is created, or it never runs.
 */
package kr.solvavik.abouthere.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.DialogSortBinding
import kr.solvavik.abouthere.base.databinding.ListItemSortBinding
import kr.solvavik.abouthere.base.databinding.ListItemSortBoxBinding
import kr.solvavik.abouthere.base.ui.base.EmptyAppBaseViewModel
import kr.solvavik.abouthere.common.ui.extension.setCheck
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

@AndroidEntryPoint
class SortBottomSheetDialog(
    private val _itemList : List<SortBottomSheetItemUiData>? = null,
    private val selectedPosition : Int = 0,
    private val itemLayout : Int = R.layout.list_item_sort,
) : Hilt_SortBottomSheetDialog<DialogSortBinding, EmptyAppBaseViewModel>(
    DialogSortBinding::inflate
) {

    override val viewModel by viewModels<EmptyAppBaseViewModel>()

    override fun initView() {
        // A null item list gives a sheet with no rows.
        binding.setList(_itemList ?: listOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated?.invoke()

        binding.rvSort.adapter =  object: DataBindingRecyclerAdapter<SortBottomSheetItemUiData>(
            onItemClickListener = { position, value -> onItemClick(position, value) }) {

            override fun getItemLayoutRes(position: Int): Int {
                return itemLayout
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<SortBottomSheetItemUiData>, position: Int) {
                super.onBindViewHolder(holder, position)


                // The box layout reports choices through its own checked-change listener, while
                // the plain layout uses the adapter's click listener.
                if(holder.dataBinding is ListItemSortBoxBinding) {
                    (holder.dataBinding as? ListItemSortBoxBinding)?.btnSort?.setOnCheckedChangeListener { _, _, isCheck ->
                        if(isCheck.not()) return@setOnCheckedChangeListener
                        // Only a change to checked reports a position, so unchecking does nothing.
                        action?.invoke(position)
                        dismiss()
                    }

                    if(position == selectedPosition) {
                        (holder.dataBinding as? ListItemSortBoxBinding)?.btnSort?.setCheck(true)
                    }
                } else {
                    // With the default selectedPosition of 0, the first row starts checked.
                    if(position == selectedPosition) {
                        (holder.dataBinding as? ListItemSortBinding)?.tvSort?.isChecked = true
                    }
                }
            }
        }


    }

    /**
     * Receives the chosen row index; when null, a pick only closes the sheet.
     */
    var action : ((Int) -> Unit)? = null
    var onViewCreated : (() -> Unit)? = null

    private fun onItemClick(position : Int, data : SortBottomSheetItemUiData) {
        action?.invoke(position)
        dismiss()
    }


}
