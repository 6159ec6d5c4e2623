/*
 * Shows a two-option gender picker whose female and male rows drive two check buttons and report
 * the choice as the FEMALE or MALE constant. The buttons themselves take no clicks, so every tap
 * lands on a row layout, and setRootClickListener decides whether rows pick a gender or forward
 * the tap to a caller's handler. The selection methods check one button, clear the other, notify
 * the gender and validity listeners, then refresh the message row, which shows whenever nothing is
 * checked.
 */
package kr.solvavik.abouthere.ui.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.makeInVisible
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.databinding.CellGenderBinding
import kr.solvavik.lib.gclog.gcLogD

class GenderView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

   /**
    * The layout is inflated attached to this view, and applyToBinding lets the button setup run
    * inline while still yielding the binding.
    */
   private val binding = DataBindingUtil.inflate<CellGenderBinding>(
      LayoutInflater.from(context),
      R.layout.cell_gender,
      this,
      true
   ).applyToBinding {
      // With button clicks off, taps fall through to llFemale and llMale, whose listeners hold the
      // selection logic.
      it.btnFemale.isClickable = false
      it.btnMale.isClickable = false
   }

   /**
    * A no-op default makes llGender taps and the disabled-row handlers harmless until a listener
    * is set.
    */
   private var rootClickListener: () -> Any? = {}

   // 성별 리스너
   private var genderListener: (String/* FEMALE, MALE 성별에 따라 전달 */) -> Unit = {}

   // validation 리스너
   private var checkValidListener: (Boolean) -> Unit = {}

   /**
    * At first the rows select directly, matching the enabled mode of setOnoffRadioClick;
    * setRootClickListener may later replace these row listeners.
    */
   init {
      binding.apply {
         llGender.setOnClickListener(::onGenderLayoutClick)
         llFemale.setOnClickListener(::onFemaleLayoutClick)
         llMale.setOnClickListener(::onMaleLayoutClick)
      }
   }

   private fun onGenderLayoutClick(view: View?) {
      rootClickListener.invoke()
   }

   private fun onFemaleLayoutClick(view: View?) {
      setFemaleCheck()
   }

   private fun onMaleLayoutClick(view: View?) {
      setMaleCheck()
   }

   private fun onFemaleEnabledClick(view: View?) {
      setFemaleCheck()
   }

   private fun onMaleEnabledClick(view: View?) {
      setMaleCheck()
   }

   private fun onFemaleDisabledClick(view: View?) {
      rootClickListener.invoke()
   }

   private fun onMaleDisabledClick(view: View?) {
      rootClickListener.invoke()
   }

   private fun setAllIsCheck(isCheck: Boolean) {
      binding.applyToBinding {
         if (isCheck) {
            if (!it.btnFemale.isChecked) it.btnFemale.isChecked = true
            if (!it.btnMale.isChecked) it.btnMale.isChecked = true
         } else {
            if (it.btnFemale.isChecked) it.btnFemale.isChecked = false
            if (it.btnMale.isChecked) it.btnMale.isChecked = false
         }
      }
   }

   /**
    * true makes both rows selected, focusable and clickable with handlers that pick a gender.
    * false clears those flags and sends row taps to rootClickListener, which still arrive because
    * Android's setOnClickListener makes a view clickable again.
    */
   private fun setOnoffRadioClick(isOn: Boolean) {
      binding.applyToBinding {
         if (isOn) {
            it.llFemale.apply {
               isSelected = true
               isFocusable = true
               isFocusableInTouchMode = true
               isClickable = true
               setOnClickListener(::onFemaleEnabledClick)
            }
            it.llMale.apply {
               isSelected = true
               isFocusable = true
               isFocusableInTouchMode = true
               isClickable = true
               setOnClickListener(::onMaleEnabledClick)
            }
         } else {
            it.llFemale.apply {
               isSelected = false
               isFocusable = false
               isFocusableInTouchMode = false
               isClickable = false
               setOnClickListener(::onFemaleDisabledClick)
            }
            it.llMale.apply {
               isSelected = false
               isFocusable = false
               isFocusableInTouchMode = false
               isClickable = false
               setOnClickListener(::onMaleDisabledClick)
            }
         }
      }
   }

   /**
    * Runs block on the receiver and returns that same binding, so it can chain after inflate and
    * also serve as a plain scope.
    */
   private inline fun CellGenderBinding.applyToBinding(block: (CellGenderBinding) -> Unit): CellGenderBinding {
      block(this)
      return this
   }

   /**
    * Female is tested first, so it wins if both buttons are checked; null means neither is
    * checked.
    */
   fun getGender(): String? {
      return if (isFemaleCheck()) {
         FEMALE
      } else if (isMaleCheck()) {
         MALE
      } else {
         null
      }
   }

   /**
    * value가 *로 넘어와서 값이 존재하면 * 처리한다.
    */
   fun showMaskedValues() {
      // Setting btnFemale directly fires no listener, yet isEmptyCheck becomes false and getGender
      // returns FEMALE.
      binding.tvMale.text = "**"
      binding.tvFemale.text = "**"
      binding.btnFemale.isChecked = true
   }

   fun isEmptyCheck(): Boolean = !binding.btnFemale.isChecked && !binding.btnMale.isChecked

   fun isFemaleCheck(): Boolean = binding.btnFemale.isChecked

   fun isMaleCheck(): Boolean = binding.btnMale.isChecked

   /**
    * 성별 값에 따라 확인이 가능하도록 만든다.
    *
    * @param gender
    *  FEMALE/  MALE
    */
   fun setCheck(gender: String?) {
      // Labels are restored first because an earlier masked value may have replaced them with
      // asterisks.
      binding.tvMale.text = context.getString(kr.solvavik.abouthere.common.ui.R.string.gender_male)
      binding.tvFemale.text = context.getString(kr.solvavik.abouthere.common.ui.R.string.gender_female)

      // Clearing both first means each branch starts empty. For example, setCheck("MALE") finds
      // btnMale unchecked, so setMaleCheck fires genderListener(MALE).
      binding.btnMale.forceSetChecked(false, isUserAction = false)
      binding.btnFemale.forceSetChecked(false, isUserAction = false)

      // 성별 확인
      when {
         // A null or blank value, or one that matches no branch, leaves both unchecked without
         // calling checkValidListener. The blank test also lets gender be used as non-null in the
         // contains call below.
         gender.isNullOrBlank() -> Unit
         FEMALE == gender -> setFemaleCheck()
         MALE == gender -> setMaleCheck()
         gender.contains("*") -> showMaskedValues()
      }
   }

   fun setFemaleCheck() {
      binding.applyToBinding {
         // This guard keeps a repeat tap on the current gender from notifying genderListener
         // again. The listener runs before the buttons change, so it still sees the old state.
         if (!it.btnFemale.isChecked) {
            genderListener(FEMALE)
            it.btnFemale.forceSetChecked(true, isUserAction = true)
            it.btnMale.forceSetChecked(false, isUserAction = false)
         }
      }
      // This runs even when nothing changed, so validity is reported on every selection.
      checkValidListener(true)
      visibleMessageWithValidation()
   }

   fun setMaleCheck() {
      binding.applyToBinding {
         if (!it.btnMale.isChecked) {
            genderListener(MALE)
            it.btnMale.forceSetChecked(true, isUserAction = true)
            it.btnFemale.forceSetChecked(false, isUserAction = false)
         }
      }
      checkValidListener(true)
      visibleMessageWithValidation()
   }

   /**
    * A blank message hides the row as invisible, so it keeps its space. Later
    * visibleMessageWithValidation calls only toggle visibility and keep this text.
    */
   fun setMessage(message: String?) {
      gcLogD("message: $message")
      binding.applyToBinding {
         if (message.isNullOrBlank()) {
            it.llMessage.makeInVisible()
         } else {
            it.llMessage.makeVisible()
            it.tvMessage.text = message
         }
      }
   }

   fun setNonCheck() {
      binding.applyToBinding {
         if (it.btnFemale.isChecked) {
            it.btnFemale.forceSetChecked(false, isUserAction = false)
         }
         if (it.btnMale.isChecked) {
            it.btnMale.forceSetChecked(false, isUserAction = false)
         }
      }
      // This reports invalid, and because both buttons are now clear, the message row becomes
      // visible.
      checkValidListener(false)
      visibleMessageWithValidation()
   }

   fun setRootClickListener(listener: (() -> Any?)? = null) {
      // A null listener lets the rows select directly, and a non-null one routes row taps to it.
      // On null the previous rootClickListener stays, so llGender taps still reach it.
      setOnoffRadioClick(listener == null)
      when {
         listener == null -> return
         else -> {
            rootClickListener = listener
         }
      }
   }

   fun visibleMessageWithValidation() {
      binding.applyToBinding {
         val isCheck = isEmptyCheck()
         when {
            // The row shows exactly when neither button is checked.
            isCheck -> it.llMessage.makeVisible()
            else -> it.llMessage.makeInVisible()
         }
      }
   }

   /**
    * Returns this so the setters can be chained.
    */
   fun setGenderListener(listener: (String) -> Unit): GenderView {
      genderListener = listener
      return this
   }

   fun setOnCheckValidListener(listener: (Boolean) -> Unit): GenderView {
      checkValidListener = listener
      return this
   }

   companion object {
      const val FEMALE = "FEMALE"
      const val MALE = "MALE"
   }
}
