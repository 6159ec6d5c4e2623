/*
 * A bottom-sheet dialog shows a grid of ticket categories and marks the one whose uid matches the
 * selected id. Taps on an item go to an external click listener. newInstance puts the selected id
 * and the serializable category response into the arguments bundle. onViewCreated reads them back
 * to fill the adapter and makes the toolbar back button dismiss the dialog. The show listener
 * keeps the sheet expanded and dismisses it only when it is dragged closed.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.DialogTicketCategoryBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketCategoryGridBinding
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse.Category

@AndroidEntryPoint
class TicketCategoryBottomSheetDialog : Hilt_TicketCategoryBottomSheetDialog<DialogTicketCategoryBinding, TicketSelectCategoryViewModel>(DialogTicketCategoryBinding::inflate
) {
    override val viewModel: TicketSelectCategoryViewModel by viewModels()

    override var onShowListener: (frameLayout: FrameLayout) -> Unit = { frameLayout ->
        BottomSheetBehavior.from(frameLayout).apply {
            skipCollapsed = true
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Set on a drag and cleared on expansion, so STATE_HIDDEN dismisses the dialog
                // only when a drag led to it.
                var dragging = false

                override fun onStateChanged(view: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> dragging = true
                        BottomSheetBehavior.STATE_EXPANDED -> dragging = false
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (dragging) {
                                dismiss()
                                dragging = false
                            }
                        }
                        // With skipCollapsed set, any collapsed state is pushed back to expanded,
                        // so the sheet never rests half open.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onSlide(view: View, slideOffset: Float) {}
            })
        }
    }

    /**
     * The adapter gets the value this holds when setupCategoryList runs, so assign it before the
     * view is created.
     */
    var listener: DataBindingRecyclerAdapter.OnItemClickListener<Category>? = null

    private fun setupCategoryList() {
        binding.rvCategory.adapter = object : DataBindingRecyclerAdapter<Category>(onItemClickListener = listener) {

            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_ticket_category_grid
            }

            // Pads the item count up to a multiple of 4 to fill the grid rows
            override fun getItemCount(): Int {
                // For example, 6 categories give 6 % 4 = 2, so the count is 6 + 2 = 8. With 8
                // categories the count stays 8, and an empty list gives 0.
                return if ((super.getItemCount() % 4) == 0) super.getItemCount() else super.getItemCount() + (4 - (super.getItemCount() % 4))
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<Category>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // In padding slots getItemOrNull returns null, so the check mark is hidden there.
                // An IndexOutOfBoundsException from the lookup is ignored.
                try {
                    (holder.dataBinding as ListItemTicketCategoryGridBinding).flChecked.isVisible =
                        getItemOrNull(position)?.categoryUid == getSelectedCategoryId()
                } catch (e: IndexOutOfBoundsException){
                    //No implementation
                }
            }
        }.apply {
            setData(arguments?.let {
                // API 33 and above use the typed overload. Older versions use the untyped call
                // with a safe cast, so a value of the wrong type becomes null. Missing arguments
                // also give null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(EXTRA_CATEGORY_LIST, TicketCategoryResponse::class.java)
                } else {
                    it.getSerializable(EXTRA_CATEGORY_LIST) as? TicketCategoryResponse
                }
            }?.categories)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnBackClick {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCategoryList()
        setupToolbar()
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
     * arguments at all.
     */
    fun getSelectedCategoryId(): Int? {
        return arguments?.getInt(EXTRA_SELECTED_CATEGORY_ID)
    }

    companion object {
        const val EXTRA_SELECTED_CATEGORY_ID = "selected_category_id"
        const val EXTRA_CATEGORY_LIST = "category_list"
        /**
         * A dialog built with the plain constructor has no arguments, so it shows no list and no
         * selection.
         */
        fun newInstance(
            selectedCategoryId: Int,
            categoryList: TicketCategoryResponse
        ): TicketCategoryBottomSheetDialog {
            val dialog = TicketCategoryBottomSheetDialog()
            dialog.arguments = Bundle().apply {
                putInt(EXTRA_SELECTED_CATEGORY_ID, selectedCategoryId)
                putSerializable(EXTRA_CATEGORY_LIST, categoryList)
            }
            return dialog
        }
    }
}
