/*
 * Runs a screen for changing the user's phone number: the user types a number, requests a
 * verification code, enters the PIN and then confirms. Text edits and clicks go to a
 * MyInfoViewModel shared with the activity. The fragment reacts to two observed events from it: a
 * Pin event moves the user on to PIN entry, and a true isChangePhone event closes the screen.
 * Whether btChangeSave is selected decides if a confirm click reaches the view model or only shows
 * an error bar.
 */
package kr.solvavik.abouthere.ui.myinfo.phone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentChangePhoneBinding
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel
import kr.solvavik.abouthere.ui.widget.ext.NewEditText
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class ChangePhoneFragment : Hilt_ChangePhoneFragment<FragmentChangePhoneBinding, MyInfoViewModel>(R.layout.fragment_change_phone) {

    /**
     * Becomes true on the first cvPhone text change, which is not forwarded to the view model;
     * only later changes are. It is never set back to false.
     */
    private var isFirstTextChangeSeen = false

    /**
     * Scoped to the activity, so its state outlives this fragment, which is why onDestroy resets
     * the change-phone flag.
     */
    override val viewModel: MyInfoViewModel by activityViewModels()

    override fun observeData() {
        viewModel.phoneUiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is MyInfoViewModel.PhoneUiFlow.Pin -> {
                    toastManager.show(it.message)
                    // Once a code has been sent, the phone field is marked checked, any PIN
                    // message is hidden, and focus and keyboard move to the PIN field.
                    binding.cvPhone.setCheck(true)
                    binding.cvPin.showMassage(false, 0)
                    binding.cvPin.setFocus(binding.btChangeSave)
                    showKeyboard(binding.cvPin.edit)
                }
                else -> {}
            }
        })

        viewModel.isChangePhone.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                toastManager.show(CommonR.string.phone_number_modify)
                popBackStack()
                viewModel.resetIsChangePhone()
            }
        })
    }

    override fun onDestroy() {
        viewModel.resetIsChangePhone()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        // Cleared each time the view is built, so an earlier visit's value does not carry over.
        viewModel.isEditComplete = false

        binding.cvPhone.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(text: String?, start: Int, before: Int, count: Int) {
                if (!isFirstTextChangeSeen) {
                    isFirstTextChangeSeen = true
                } else {
                    viewModel.onTextChanged(text ?: "")
                }
                // Any edit to the phone number clears its checked mark and re-enables the save
                // button.
                binding.cvPhone.setCheck(false)
                binding.btChangeSave.isSelected = true
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Not needed for this fragment
            }
        })

        binding.cvPin.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(text: String?, start: Int, before: Int, count: Int) {
                // The PIN message is cleared and save re-enabled only when the view model returns
                // true for this text.
                if (viewModel.onPinTextChanged(text ?: "", binding.cvPin.isShowMessage())) {
                    binding.cvPin.showMassage(false, 0)
                    binding.btChangeSave.isSelected = true
                }
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Not needed for this fragment
            }
        })

        binding.btChangeSave.isSelected = true

        setOnClick()

        // Waits 100 ms after reaching STARTED before focusing the phone field.
        lifecycleScope.launchWhenStarted {
            delay(100)
            binding.cvPhone.setFocus(binding.btChangeSave)
        }
    }

    private fun setOnClick() {
        binding.toolbar.setOnBackClick {
            popBackStack()
        }

        binding.btChangeSave.setOnIntervalClickListener {
            // An unselected button never calls the view model; it only shows the retry message.
            if (it!!.isSelected) {
                val phone = binding.cvPhone.getText()
                // A PIN is sent only if the latest phoneUiFlow event is Pin, read with
                // peekContent; otherwise an empty string is sent.
                val pin = if (viewModel.phoneUiFlow.value?.peekContent() is MyInfoViewModel.PhoneUiFlow.Pin) {
                    binding.cvPin.getText()
                } else {
                    ""
                }

                viewModel.onClickConfirm(phone, pin)
            } else {
                binding.cvErrorBar.setText(CommonR.string.please_try_again_later)
            }
        }
        binding.cvPin.bottomOptionText.setOnIntervalClickListener {
            if (it?.isSelected == true) {
                // A verification code is requested only while the bottom option text is selected.
                viewModel.getVerification(binding.cvPhone.getText().toString())
            } else {
                binding.cvErrorBar.setText(CommonR.string.please_try_again_later)
            }
        }
    }
}
