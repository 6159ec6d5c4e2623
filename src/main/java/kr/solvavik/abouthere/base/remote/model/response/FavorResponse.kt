/*
 * Carries one non-null userfavor string from a remote response.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class FavorResponse(
    val userfavor: String,
) : Serializable
