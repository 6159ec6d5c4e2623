/*
 * A form field that shows a year, month and day in three text views and opens a date picker dialog
 * to change them. Its one piece of state is currentCalendar. A confirmed pick writes into it,
 * formats it as FORMAT, redraws the texts through setBirthdayWithGetParse, then calls
 * selectedCalendar and the valid-check listener. Callers can also push a date string in: a plain
 * one is parsed into the same Calendar, while a masked one is shown as is. Setting a root click
 * listener switches the date row off and sends its taps to that listener.
 */
package kr.solvavik.abouthere.ui.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.adapter.setTextStyleRes
import kr.solvavik.abouthere.common.ui.extension.makeInVisible
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.databinding.CellDatePickerBinding
import kr.solvavik.abouthere.ui.dialog.GcDatePickerDialog
import kr.solvavik.abouthere.ui.dialog.gcDatePickerDialogShow
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    val binding: CellDatePickerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        kr.solvavik.abouthere.R.layout.cell_date_picker,
        this,
        true
    )

    private var datePickerDialog: GcDatePickerDialog? = null

    /**
     * Runs on taps on ll, and on llDate too once setOnoffDateClick(false) has switched the date
     * row off; the default does nothing.
     */
    private var rootClickListener: () -> Any? = {}
    private var checkValidListener: (Boolean) -> Unit = {}
    /**
     * Gets the formatted string, not a Calendar, after each confirmed pick, e.g. "2002-01-01".
     */
    var selectedCalendar: (String) -> Unit = {}

    /**
     * Starts at 2002-01-01 with the device's time of day; MONTH is 1-based and Calendar.MONTH
     * 0-based, so MONTH - 1 = 0 means January.
     */
    val currentCalendar: Calendar = GCTimeManager.getDeviceTimeCalendar().apply {
        set(Calendar.YEAR, YEAR)
        set(Calendar.MONTH, MONTH - 1)
        set(Calendar.DAY_OF_MONTH, DAY)
    }

    /**
     * Both bounds are fixed when the view is built (now, and 120 years earlier) and read only when
     * the dialog opens, so changes apply from the next open.
     */
    var maxDate: Long = GCTimeManager.getDeviceLocalTimeMillis()
    var minDate: Long = GCTimeManager.getDeviceTimeCalendar().apply {
        add(Calendar.YEAR, -120)
    }.timeInMillis


    init {
        // If no lifecycle owner is found at this point, nothing is registered and ON_DESTROY never
        // reaches onStateChanged.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)

        withBinding {
            ll.setOnClickListener {
                rootClickListener.invoke()
            }
            llDate.setOnClickListener {
                showDatePicker()
            }
        }
    }

    /**
     * With isOn true, a tap on llDate opens the picker; with false it is forwarded to
     * rootClickListener.
     */
    private fun setOnoffDateClick(isOn: Boolean) {
        withBinding {
            llDate.isSelected = isOn
            llDate.isFocusable = isOn
            llDate.isFocusableInTouchMode = isOn
            llDate.isClickable = isOn

            llDate.setOnClickListener {
                if(isOn) {
                    showDatePicker()
                } else {
                    rootClickListener.invoke()
                }
            }
        }
    }

    private fun withBinding(block: CellDatePickerBinding.() -> Unit): CellDatePickerBinding {
        return binding.apply(block)
    }

    /**
     * Gives null if the pattern or the formatting throws; the error is logged and sent to
     * Crashlytics first.
     */
    private fun formatCalendar(parse: String, calender: Calendar): String? {
        return try {
            return createDateFormat(parse)?.format(calender.time)
        } catch (e: Exception) {
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * The SimpleDateFormat constructor throws on a bad pattern, which becomes null here; the
     * default locale is used.
     */
    private fun createDateFormat(parse: String): SimpleDateFormat? {
        return try {
            SimpleDateFormat(
                parse,
                Locale.getDefault()
            )
        } catch (e: Exception) {
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Draws placeholder text in colour nd24; setSemiBoldText sets no colour, so later values keep
     * whatever colour the view has.
     */
    private fun setRegularText(view: TextView, txt: String) {
        gcLogD("text: $txt")
        view.text = txt
        view.setTextStyleRes(R.style.title1_r)
        view.setTextColor(ContextCompat.getColor(context, R.color.nd24))
    }

    private fun setSemiBoldText(view: TextView, txt: String) {
        gcLogD("text: $txt")
        view.text = txt
        view.setTextStyleRes(R.style.title1_sb)
    }

    /**
     * Closes and drops any earlier dialog first, so this view tracks at most one.
     */
    private fun showDatePicker() {
        datePickerDialog?.let {
            if(it.isShowing) it.dismiss()
        }
        datePickerDialog = null
        datePickerDialog = context.gcDatePickerDialogShow {
            calendar = currentCalendar
            maxDate(this@DatePickerView.maxDate)
            minDate(this@DatePickerView.minDate)
            // m goes straight into Calendar.MONTH, so it is taken as 0-based.
            onConfirm = { y, m, d ->
                currentCalendar.set(Calendar.YEAR, y)
                currentCalendar.set(Calendar.MONTH, m)
                currentCalendar.set(Calendar.DAY_OF_MONTH, d)

                formatCalendar(FORMAT, currentCalendar)?.let {
                    // The text views are redrawn before the listeners run; the string is parsed
                    // back into currentCalendar on the way.
                    gcLogD("birthday: $it")
                    setBirthdayWithGetParse(it)
                    selectedCalendar.invoke(it)
                    checkValidListener.invoke(true)
                }
            }
        }
    }

    /**
     * Never reflects "nothing picked": before any pick it gives the default 2002-01-01. It is null
     * only when formatting fails.
     */
    fun geSelectedCalendarOrNull(): String? {
        return formatCalendar(FORMAT, currentCalendar)
    }

    /**
     * An empty string stands for a formatting failure.
     */
    fun getBirthday(): String {
        return geSelectedCalendarOrNull() ?: ""
    }

    /**
     * Only ON_DESTROY is handled: a showing dialog is dismissed so it does not outlive its host.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_DESTROY -> {
                datePickerDialog?.let {
                    if(it.isShowing) it.dismiss()
                }
                datePickerDialog = null
            }
            else -> Unit
        }
    }

    /**
     * Blank input shows the placeholders. Input that is masked or contains "*" is shown as is and
     * leaves currentCalendar unchanged. Any other input is parsed with FORMAT.
     */
    fun setBirthdayWithGetParse(date: String?, isMasked: Boolean = false) {
        gcLogD("date: $date")

        if(date.isNullOrBlank()) {
            withBinding {
                setRegularText(tvYear, ResourceContext.getString(R.string.date_picker_year))
                setRegularText(tvMonth, ResourceContext.getString(R.string.date_picker_month))
                setRegularText(tvDay, ResourceContext.getString(R.string.date_picker_day))
            }
        } else if(isMasked || date.contains("*")) {
            val maskingDate = date.split(
                "-"
            )
            // Masked text is drawn only with exactly three parts, e.g. "1990-**-**" gives "1990",
            // "**", "**"; any other count changes nothing.
            if(date.split("-").size == 3) {
                withBinding {
                    setSemiBoldText(tvYear, maskingDate[0])
                    setSemiBoldText(tvMonth, maskingDate[1])
                    setSemiBoldText(tvDay, maskingDate[2])
                }
            }
        } else {
            // An unparsable date leaves both the text and currentCalendar unchanged: parse with a
            // ParsePosition returns null on bad input instead of throwing.
            createDateFormat(FORMAT)?.parse(date, ParsePosition(0))?.let {
                currentCalendar.time = it
                withBinding {
                    setSemiBoldText(tvYear, currentCalendar.get(Calendar.YEAR).toString())
                    setSemiBoldText(tvMonth, (currentCalendar.get(Calendar.MONTH) + 1).toString()) // month는 월-1로 보여줌
                    setSemiBoldText(tvDay, currentCalendar.get(Calendar.DAY_OF_MONTH).toString())
                }
            }
        }
    }

    /**
     * A blank message hides llMessage; the old text stays in tvMessage.
     */
    fun setMessage(message: String?) {
        gcLogD("message: $message")
        withBinding {
            if(message.isNullOrBlank()) {
                llMessage.makeInVisible()
            } else {
                llMessage.makeVisible()
                tvMessage.text = message
            }
        }
    }

    /**
     * Passing null switches the date row back on and keeps the earlier rootClickListener. A
     * non-null listener switches the row off and replaces it.
     */
    fun setRootClickListener(listener: (() -> Any?)? = null) {
        setOnoffDateClick(listener == null)
        if(listener == null) return
        rootClickListener = listener
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setOnCheckValidListener(listener: (Boolean) -> Unit): DatePickerView {
        checkValidListener = listener
        return this
    }

    companion object {
        /**
         * Used for both output and parsing, so strings from selectedCalendar can be fed back to
         * setBirthdayWithGetParse.
         */
        const val FORMAT = "yyyy-MM-dd"
        const val YEAR = 2002
        const val MONTH = 1
        const val DAY = 1
    }
}
