/*
 * Holds two nullable text labels, option and checkInOut, as a Serializable value.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable

data class Label(
    val option : String?,
    val checkInOut : String?
) : Serializable
