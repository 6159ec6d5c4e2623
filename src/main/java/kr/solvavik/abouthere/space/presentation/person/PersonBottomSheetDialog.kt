/*
 * Shows a bottom sheet for choosing the number of people, data-bound to PersonViewModel. The
 * confirm button commits the count to the filter and then closes the sheet. The close icon
 * dismisses it without writing anything, because only updateCount passes the count to the filter
 * handler.
 */
package kr.solvavik.abouthere.space.presentation.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.space.BR
import kr.solvavik.abouthere.space.databinding.DialogBottomSheetPersonBinding

@AndroidEntryPoint
internal class PersonBottomSheetDialog : Hilt_PersonBottomSheetDialog() {

    private lateinit var binding: DialogBottomSheetPersonBinding
    val viewModel by viewModels<PersonViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the theme and window come from the dialog.
        binding = DialogBottomSheetPersonBinding.inflate(inflater, null, false).apply {
            // Gives the binding a lifecycle owner so that the LiveData it binds to updates the
            // views.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
        }
        return binding.root
    }

    override fun getTheme() = kr.solvavik.abouthere.space.R.style.BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateCount must run before dismiss so the chosen count reaches the filter handler.
        binding.tvConfirm.setOnIntervalClickListener {
            viewModel.updateCount()
            dismiss()

        }

        binding.ivClose.setOnIntervalClickListener {
            dismiss()
        }
    }
}
