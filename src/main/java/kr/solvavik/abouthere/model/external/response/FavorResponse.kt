/*
 * Serializable holder for the single userfavor string of a response.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class FavorResponse(

        val userfavor: String

) : Serializable
