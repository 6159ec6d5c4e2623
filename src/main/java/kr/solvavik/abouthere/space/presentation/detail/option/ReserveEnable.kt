/*
 * Allows reserving only when there is a selected count and the combined price is positive.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

internal val ReserveEnable: suspend (Int, Double, Any) -> Boolean = { selectedTimeCount, price, amount ->
    selectedTimeCount > 0 && (price + (amount as Number).toDouble()) > 0L
}
