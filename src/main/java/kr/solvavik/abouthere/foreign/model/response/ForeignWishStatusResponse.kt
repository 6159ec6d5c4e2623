/*
 * Holds only an optional message string returned in a wish-status response.
 */
package kr.solvavik.abouthere.foreign.model.response

data class ForeignWishStatusResponse(
    val message: String?,
)
