/*
 * Pairs a type with its typeName, both nullable, as a Serializable value.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable

data class ForeignRoomQuickFilter(
    val type : String?,
    val typeName : String?,
) : Serializable
