/*
 * Lets layouts configure a CountDownTimerView through data binding attributes, filling in defaults
 * before calling its initialize method.
 */
@file:JvmName("CountDownTimerViewKt")

package kr.solvavik.abouthere.common.ui

import android.text.format.DateUtils
import androidx.databinding.BindingAdapter
import java.util.concurrent.TimeUnit

/**
 * With requireAll false, any subset of these attributes may be set, and generated binding code
 * passes null or 0 for unset ones instead of the Kotlin defaults.
 */
@BindingAdapter(
    "endTime",
    "endText",
    "interval",
    "timeUnit",
    "mode",
    requireAll = false
)
fun CountDownTimerView.setEndTimeMillis(
    endTime: Long,
    endText: String? = "",
    interval: Long? = DateUtils.SECOND_IN_MILLIS,
    timeUnit: TimeUnit? = TimeUnit.MILLISECONDS,
    mode: CountDownTimerView.Mode? = CountDownTimerView.Mode.ALL
) {
    // Replaces null arguments with the same defaults as the parameter list.
    initialize(
        endTime,
        endText ?: "",
        interval ?: DateUtils.SECOND_IN_MILLIS,
        timeUnit ?: TimeUnit.MILLISECONDS,
        mode ?: CountDownTimerView.Mode.ALL
    )
}
