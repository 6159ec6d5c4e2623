/*
 * Lets the user edit their display name: after the first text change, each change is checked
 * against length and character rules, and the save button is shown only when the name passes.
 * Saving sends the text to the activity-scoped MyInfoViewModel. When that view model emits a true
 * change event, the fragment shows a toast, pops back and resets the event. The view model's
 * isEditComplete flag is cleared on setup and, once true, stops all validation.
 */
package kr.solvavik.abouthere.ui.myinfo.name

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.util.regex.Pattern
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.hasSpace
import kr.solvavik.abouthere.base.extension.hasSpecialText
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R as CR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentChangeNameBinding
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel
import kr.solvavik.abouthere.ui.widget.ext.NewEditText

@AndroidEntryPoint
class ChangeNameFragment: Hilt_ChangeNameFragment<FragmentChangeNameBinding, MyInfoViewModel>(R.layout.fragment_change_name)  {

    /**
     * Obtained with activityViewModels, so this instance is shared with the hosting activity and
     * other fragments that request it the same way.
     */
    private val changeNameViewModel: MyInfoViewModel by activityViewModels()

    /**
     * Stays false until the first onTextChanged call, which is swallowed, so that first event
     * shows no message and leaves the save button as it is.
     */
    private var textChangeSkipped = false

    override val viewModel: MyInfoViewModel
        get() = changeNameViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun observeData() {
        changeNameViewModel.isChangeName.observe(viewLifecycleOwner, EventObserver { isChangeName ->
            if(isChangeName) {
                binding.cvName.showMassage(false, "")
                toastManager.show(CR.string.name_modify_ok)
                popBackStack()
                changeNameViewModel.resetIsChangeName()
            }
        })
    }

    private fun initLayout() {
        // Cleared here so validateName runs; if the view model later sets it true, validateName
        // returns without touching the message or the button.
        changeNameViewModel.isEditComplete = false
        binding.cvName.setEditListener(object : NewEditText.OnEditListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) { }

            override fun onTextChanged(
                s: String?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // The first text change event is ignored; later ones are validated.
                if (textChangeSkipped) {
                    if (s != null) {
                        validateName(s)
                    }
                } else {
                    textChangeSkipped = true
                }
            }
        })

        setOnClick()

        // Runs once the lifecycle reaches started, waits 100 ms, then calls setFocus on the name
        // field, passing the save button.
        lifecycleScope.launchWhenStarted {
            delay(100)

            binding.cvName.setFocus(binding.btChangeSave)
        }

    }

    private fun setOnClick() {

        binding.toolbar.setOnBackClick {
            popBackStack()
        }

        binding.btChangeSave.setOnIntervalClickListener {
            // Sends the raw field text; the outcome arrives through isChangeName in observeData.
            changeNameViewModel.changeName(binding.cvName.text.toString())
        }

    }

    /**
     * Rules run in order and the first failing one sets the message, e.g. "a b" passes both length
     * checks and stops at the space rule, while a valid name equal to userName fails only at the
     * last check. Empty text clears the message but still hides the button.
     */
    private fun validateName(text: String) {

        if (changeNameViewModel.isEditComplete) {
            return
        }

        var isError = true

        when {
            text.isEmpty() -> {
                binding.cvName.showMassage(false, 0)
            }

            text.length < 2 -> {
                binding.cvName.showMassage(true, CR.string.name_length_min)
            }
            text.length > 10 -> {
                binding.cvName.showMassage(true, CR.string.name_length_max)
            }
            text.hasSpace() || text.hasSpecialText() -> {
                binding.cvName.showMassage(true, CR.string.name_invalid_space_special)
            }
            // The whole string must consist of Hangul syllables, ASCII letters or digits.
            !Pattern.matches("^[가-힣a-zA-Z0-9]+$", text) -> {
                binding.cvName.showMassage(true, CR.string.name_invalid_format)
            }
            text == changeNameViewModel.userName.value -> {
                binding.cvName.showMassage(true, CR.string.name_current_same_name)
            }
            else -> {
                isError = false
                binding.cvName.showMassage(false, 0)
            }
        }

        // GONE also removes the button from layout, not just from view.
        binding.btChangeSave.visibility = if(isError) View.GONE else View.VISIBLE
    }

}
