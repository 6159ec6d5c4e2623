/*
 * Shows a full-screen dialog wrapping a DatePicker. Callers set calendar, minDate or maxDate; OK
 * then hands the picked date to onConfirm and closes, while cancel just closes.
 */
package kr.solvavik.abouthere.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.DatePicker

import java.util.Calendar

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogDatePickerBinding
import kr.solvavik.lib.gclog.gcLogD

class GcDatePickerDialog(context: Context) : Dialog(context, R.style.GlobalDialogTheme) {

    /**
     * Lazy, so the calendar setter and minDate/maxDate can reach the picker before onCreate runs.
     */
    val binding by lazy { DialogDatePickerBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Receives year, month and day as the DatePicker reports them, with the month counted from 0.
     */
    var onConfirm: ((Int, Int, Int) -> Unit)? = null

    /** Setting it moves the picker to the calendar's date. */
    var calendar: Calendar? = null
        set(value) {
            field = value
            value ?: return
            // Calendar.MONTH is also counted from 0, so it passes straight through; the null
            // listener means date changes fire no callback.
            binding.datePicker.init(
                value.get(Calendar.YEAR),
                value.get(Calendar.MONTH),
                value.get(Calendar.DAY_OF_MONTH),
                null
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gcLogD()
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding.tvCancel.setOnIntervalClickListener {
            dismiss()
        }
        binding.tvOk.setOnIntervalClickListener {
            onConfirm?.invoke(
                binding.datePicker.year,
                binding.datePicker.month,
                binding.datePicker.dayOfMonth
            )
            dismiss()
        }
    }

    /**
     * Takes epoch milliseconds and returns the picker itself so the caller can keep configuring
     * it.
     */
    fun maxDate(maxDate: Long): DatePicker {
        return binding.datePicker.apply {
            this.maxDate = maxDate
        }
    }

    fun minDate(minDate: Long): DatePicker {
        return binding.datePicker.apply {
            this.minDate = minDate
        }
    }
}
