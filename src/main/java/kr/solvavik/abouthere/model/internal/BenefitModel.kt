/*
 * Serializable benefit entry: the title is required, icon defaults to 0 and isNew to false.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class BenefitModel(
        val icon: Int = 0,
        val title: String,
        val isNew: Boolean = false
): Serializable
