/*
 * Serializable record of location, marketing and privacy term acceptance, with no default values.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class AcceptTerms(
        val isAcceptLocation: Boolean,
        val isAcceptMarketing: Boolean,
        val isAcceptPrivacy: Boolean,
) : Serializable
