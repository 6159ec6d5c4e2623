/*
 * Debug screen that exercises five custom input fields: two radio groups, a switch and a checkbox
 * push one style, size, validation, timer or enabled value onto the fields, while each field's
 * callbacks echo typed text or event names into result text views. onCreate calls setUpListeners
 * once to wire every control. applySize, applyStyle, applyValidation and setInputsEnabled each
 * write one setting to the same five fields, so a new field must be added to all four. Keyboard
 * actions pass focus from one field to the next and stop at the action field.
 */
package kr.solvavik.abouthere.ui.debug.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.yds.components.input.InputFieldSize
import kr.solvavik.abouthere.common.yds.components.input.InputFieldStyle
import kr.solvavik.abouthere.common.yds.components.input.InputFieldValidation
import kr.solvavik.abouthere.databinding.ActivityTestInputBinding

@AndroidEntryPoint
class InputTestActivity : Hilt_InputTestActivity<ActivityTestInputBinding, InputTestViewModel>
    (R.layout.activity_test_input) {

    companion object {
        /**
         * Builds an explicit intent with no extras or flags and starts the screen from the given
         * context.
         */
        fun startActivity(context: Context) {
            Intent(
                context,
                InputTestActivity::class.java
            ).let { context.startActivity(it) }
        }
    }

    /**
     * Created lazily by the viewModels delegate on first access; nothing in this screen reads it
     * directly.
     */
    override val viewModel: InputTestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpListeners()
    }

    private fun setUpListeners() {
        // These listeners fire only when the checked state changes, so no setting is pushed to the
        // fields until the user makes a choice.
        binding.rgInputStyle.setOnCheckedChangeListener { radioGroup, checkId ->
            onInputStyleChanged(radioGroup, checkId)
        }

        binding.rgInputSize.setOnCheckedChangeListener { radioGroup, checkId ->
            onInputSizeChanged(radioGroup, checkId)
        }

        binding.switchTimerOnOff.setOnCheckedChangeListener { buttonView, isChecked ->
            onTimerSwitchChanged(buttonView, isChecked)
        }

        binding.rgInputValidation.setOnCheckedChangeListener { radioGroup, checkId ->
            onValidationChanged(radioGroup, checkId)
        }

        binding.cbEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            onEnableSwitchChanged(buttonView, isChecked)
        }

        // Each edit writes the field's current text into its result view, so the view always shows
        // the latest value.
        binding.inputDefault.onValueChange = {
            binding.tvDefaultResult.text = it.text
        }
        // Keyboard actions form a focus chain: default, then password, then time, then action. The
        // birthdate field has no keyboard action handler.
        binding.inputDefault.onKeyboardAction = {
            binding.tvDefaultResult.text = "KeyboardAction!"
            binding.inputPassword.focusRequester.requestFocus()
        }

        binding.inputPassword.onValueChange = {
            binding.tvPasswordResult.text = it.text
        }
        binding.inputPassword.onKeyboardAction = {
            binding.tvDefaultResult.text = "KeyboardAction!"
            binding.inputTime.focusRequester.requestFocus()
        }

        // The guide action and the timeout only report that they happened; the timer itself is
        // started and stopped by onTimerSwitchChanged.
        binding.inputTime.onGuideAction = {
            binding.tvTimeResult.text = "GuideAction!"
        }
        binding.inputTime.onTimeout = {
            binding.tvTimeResult.text = "Timeout!"
        }
        binding.inputTime.onKeyboardAction = {
            binding.tvDefaultResult.text = "KeyboardAction!"
            binding.inputAction.focusRequester.requestFocus()
        }

        binding.inputAction.onAction = {
            binding.tvActionResult.text = "Action!"
        }
        // The last field in the chain frees its own focus instead of passing it on.
        binding.inputAction.onKeyboardAction = {
            binding.tvDefaultResult.text = "KeyboardAction!"
            binding.inputAction.focusRequester.freeFocus()
        }

        binding.inputBirthdate.onValueChange = {
            binding.tvBirthdateResult.text = it.text
        }
    }

    private fun onInputStyleChanged(radioGroup: RadioGroup, checkId: Int) {
        // A checked id other than these two matches no branch and changes nothing.
        when (checkId) {
            R.id.rb_line -> applyStyle(InputFieldStyle.Line)
            R.id.rb_box -> applyStyle(InputFieldStyle.Box)
        }
    }

    private fun onInputSizeChanged(radioGroup: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.rb_large -> applySize(InputFieldSize.Large)
            R.id.rb_small -> applySize(InputFieldSize.Small)
        }
    }

    /**
     * Only the time field has a timer; switching off sets isTimerRunning to false.
     */
    private fun onTimerSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.inputTime.isTimerRunning = isChecked
    }

    private fun onValidationChanged(radioGroup: RadioGroup, checkId: Int) {
        // Each of the three choices is written to all five fields through applyValidation.
        when (checkId) {
            R.id.rb_none -> applyValidation(InputFieldValidation.None)
            R.id.rb_success -> applyValidation(InputFieldValidation.Success)
            R.id.rb_error -> applyValidation(InputFieldValidation.Error)
        }
    }

    private fun onEnableSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setInputsEnabled(isChecked)
    }

    /**
     * Sets the same enabled flag on all five fields in turn.
     */
    fun setInputsEnabled(enable: Boolean) {
        binding.inputDefault.inputFieldEnabled = enable
        binding.inputPassword.inputFieldEnabled = enable
        binding.inputTime.inputFieldEnabled = enable
        binding.inputAction.inputFieldEnabled = enable
        binding.inputBirthdate.inputFieldEnabled = enable
    }

    /**
     * The same size goes to every field, so all fields always share one size after a change.
     */
    fun applySize(size: InputFieldSize) {
        binding.inputDefault.inputFieldSize = size
        binding.inputPassword.inputFieldSize = size
        binding.inputTime.inputFieldSize = size
        binding.inputAction.inputFieldSize = size
        binding.inputBirthdate.inputFieldSize = size
    }

    fun applyStyle(style: InputFieldStyle) {
        binding.inputDefault.inputFieldStyle = style
        binding.inputPassword.inputFieldStyle = style
        binding.inputTime.inputFieldStyle = style
        binding.inputAction.inputFieldStyle = style
        binding.inputBirthdate.inputFieldStyle = style
    }

    fun applyValidation(validation: InputFieldValidation) {
        binding.inputDefault.validation = validation
        binding.inputPassword.validation = validation
        binding.inputTime.validation = validation
        binding.inputAction.validation = validation
        binding.inputBirthdate.validation = validation
    }


}
