/*
 * Turns one row of latest combined values into the reservation button text, adding the formatted
 * total only when the selection is complete.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import android.icu.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal val CombineTransform: suspend (FlowCollector<String>, Array<Any?>) -> Unit = { collector, array ->
    @Suppress("UNCHECKED_CAST")
    collector.emit(
        value = run {
            val selectedOptions = array[0].let { it as Int }
            val partTimePrice = array[1].let { it as Double }
            val packagePrice = array[2].let { it as Double }
            val currentReserveStay = array[3].let { it as Double }
            val rooms = array[4] as List<*>?
            val addons = array[5] as List<Pair<Boolean, Long>>
            val nights = array[6].let { it as Int }
            // A pair whose first value is true is charged per night, otherwise only once:
            // (true,1000) and (false,500) over 2 nights give 2000 + 500 = 2500.
            val addOnsAmount = addons.map { it.takeIf { it.first }?.let { it.second * nights } ?: it.second }.sum()

            val amount = partTimePrice + packagePrice + currentReserveStay + addOnsAmount.toDouble()

            // The total is shown only when options are chosen, the total is positive, and either
            // the part-time price has rooms or a package price exists; && binds tighter than ||.
            when {
                (selectedOptions > 0 && amount > 0) && (partTimePrice > 0 && !rooms.isNullOrEmpty() && rooms.isNotEmpty() || packagePrice > 0) -> ResourceContext.getString(
                    R.string.space_option_reservation,
                    "${DecimalFormat("###,###").format(amount)}원 "
                )

                else -> ResourceContext.getString(R.string.space_option_reservation, "")
            }
        }
    )
}
