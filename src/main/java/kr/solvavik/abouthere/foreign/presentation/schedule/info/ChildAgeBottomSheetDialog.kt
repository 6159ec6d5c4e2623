package kr.solvavik.abouthere.foreign.presentation.schedule.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import kr.solvavik.abouthere.base.ui.base.BaseBindingBottomSheetDialogFragment
import kr.solvavik.abouthere.base.ui.base.EmptyAppBaseViewModel
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge
import kr.solvavik.abouthere.foreign.databinding.DialogBottomSheetChildAgeBinding

class ChildAgeBottomSheetDialog :
    BaseBindingBottomSheetDialogFragment<DialogBottomSheetChildAgeBinding, EmptyAppBaseViewModel>(
        DialogBottomSheetChildAgeBinding::inflate
    ) {
    override val viewModel: EmptyAppBaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the companion value, so every instance opens on the age passed to the most recent
        // show().
        binding.cvAgePicker.setData(ChildAge.getChildAgeList(selectedChildAge))
        lifecycleOwnerCallback?.invoke(viewLifecycleOwner)
        binding.btnConfirm.setOnIntervalClickListener {
            // Reports only on confirm; dismissing any other way sets no result.
            setFragmentResult(REQUEST_CHILD_AGE, bundleOf(
                REQUEST_CHILD_AGE to binding.cvAgePicker.selectedAge,
                EXTRA_POSITION to requireArguments().getInt(EXTRA_POSITION)
            ))
            dismiss()
        }
    }

    companion object {
        /**
         * The confirmed age goes to the fragment manager the dialog was shown on as a fragment
         * result under this key, with the position passed to show(), so a caller made again while
         * the dialog is open still receives it.
         */
        const val REQUEST_CHILD_AGE = "REQUEST_CHILD_AGE"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        private var selectedChildAge = 12
        /**
         * Set by show() and handed the view lifecycle owner when the view is created.
         */
        private var lifecycleOwnerCallback: ((LifecycleOwner) -> Unit)? = null
        fun show(
            fragmentManager: FragmentManager,
            position: Int = 0,
            selectedChildAge: Int? = 12,
            onLifecycleOwner: ((LifecycleOwner) -> Unit)? = null
        ) {
            val bottomSheetDialog = ChildAgeBottomSheetDialog()
            bottomSheetDialog.arguments = bundleOf(EXTRA_POSITION to position)
            onLifecycleOwner?.let { lifecycleOwnerCallback = onLifecycleOwner }
            // A null argument keeps the age from the previous show() rather than resetting to 12.
            selectedChildAge?.let { ChildAgeBottomSheetDialog.selectedChildAge = selectedChildAge }
            bottomSheetDialog.show(fragmentManager, null)
        }
    }

    fun interface OnChildAgeChangeListener {
        fun onChangedChildAge(selectedChildAge: Int)
    }
}
