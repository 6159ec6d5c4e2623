/*
 * Shows a bottom-sheet dialog that lists product options with their additional prices, and logs
 * analytics events when it opens and closes. Callers use the companion show(), which stores the
 * list in companion state and then shows a new instance. onViewCreated binds that list to a
 * recycler adapter that uses a single item layout. The sheet's top margin is set when it shows,
 * and dismissal logs a second event before the base dismissal runs.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.DialogSpaceAdditionalPriceBinding
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData

@AndroidEntryPoint
class SpaceAdditionalPriceDialog : Hilt_SpaceAdditionalPriceDialog<DialogSpaceAdditionalPriceBinding, SpaceAdditionalPriceViewModel>(DialogSpaceAdditionalPriceBinding::inflate) {
    override val viewModel: SpaceAdditionalPriceViewModel by viewModels()

    /**
     * Pushes the sheet container 80 dp down from the top, but only when its params support
     * margins; reassigning layoutParams makes the new margins take effect.
     */
    override val onShowListener: (FrameLayout) -> Unit = {
        it.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.setMargins(0, 80.toDp(), 0, 0)
                it.layoutParams = this
            }
        }
    }

    /**
     * Hilt injects this when the fragment attaches, so both logging calls can use it.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    companion object {
        // Handed over from show() to the new dialog instance; empty in a new process
        private var optionDetailList: List<ProductUiData> = emptyList()

        /**
         * The list is held in the companion, so the last call wins and the dialog reads it in
         * onViewCreated.
         */
        fun show(
            fragmentManager: FragmentManager,
            optionDetailList: List<ProductUiData>
        ) {
            SpaceAdditionalPriceDialog().also {
                // Set before show() so the list is in place by the time the new instance's view is
                // created.
                Companion.optionDetailList = optionDetailList
                it.show(fragmentManager, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every row inflates the same layout, whatever its position.
        binding.rvAdditionalPrice.adapter = object : DataBindingRecyclerAdapter<ProductUiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_space_dialog_product
            }
        }
        // Reads the companion list, which is empty if show() was never called in this process
        // (the system restoring the dialog after the process was killed).
        binding.setItem(optionDetailList)

        firebase.logEvent(VD_SI.VD_SI_52(VD_SI.Properties(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.space_option_additional_price_title))))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Carries the same title property as the open event in onViewCreated, so the two events
        // can be paired.
        firebase.logEvent(VD_SI.VD_SI_53(VD_SI.Properties(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.space_option_additional_price_title))))
        super.onDismiss(dialog)
    }

    override fun getTheme() = kr.solvavik.abouthere.common.ui.R.style.BottomSheetDialog
}
