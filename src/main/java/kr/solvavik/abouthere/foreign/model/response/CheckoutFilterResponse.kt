/*
 * Carries selectable checkout day counts, defaulting to 2, 3, 7 and 14.
 */
package kr.solvavik.abouthere.foreign.model.response

data class CheckoutFilterResponse(
    val checkoutDays: List<Int> = listOf(2, 3, 7, 14),
)
