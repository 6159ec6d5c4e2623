/*
 * Runs the optional success callback when one is given and ignores the response itself.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal suspend fun onPostDeleteReviewSuccess(
    response: Any,
    doAfterSuccess: (() -> Unit)?
) {
    doAfterSuccess?.invoke()
}
