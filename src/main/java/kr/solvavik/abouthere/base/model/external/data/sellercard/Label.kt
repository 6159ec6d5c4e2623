/*
 * Serializable bundle of five nullable text labels that travel together and carry no logic of
 * their own.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable

data class Label(
        val option: String?,
        val checkInOut: String?,
        val serviceFee: String?,
        val people: String?,
        val remain: String?) : Serializable
