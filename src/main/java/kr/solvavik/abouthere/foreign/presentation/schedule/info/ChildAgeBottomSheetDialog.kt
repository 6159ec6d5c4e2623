package kr.solvavik.abouthere.foreign.presentation.schedule.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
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
            // Reports only on confirm; dismissing any other way leaves the listener uncalled.
            childAgeListener?.onChangedChildAge(binding.cvAgePicker.selectedAge)
            dismiss()
        }
    }

    companion object {
        /**
         * Stored in the companion, so it outlives any single dialog. A later show() without a
         * listener keeps reporting to the previous one.
         */
        private var childAgeListener: OnChildAgeChangeListener? = null
        private var selectedChildAge = 12
        /**
         * Set by show() and handed the view lifecycle owner when the view is created.
         */
        private var lifecycleOwnerCallback: ((LifecycleOwner) -> Unit)? = null
        fun show(
            fragmentManager: FragmentManager,
            onChildAgeChangeListener: OnChildAgeChangeListener? = null,
            selectedChildAge: Int? = 12,
            onLifecycleOwner: ((LifecycleOwner) -> Unit)? = null
        ) {
            val bottomSheetDialog = ChildAgeBottomSheetDialog()
            onChildAgeChangeListener?.let {
                childAgeListener = onChildAgeChangeListener
            }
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
