/*
 * Serializable more section holding a MoreTypeLabel, an optional template key, column and row
 * counts, and components.
 */
package kr.solvavik.abouthere.model.internal.ui

import java.io.Serializable
import kr.solvavik.abouthere.model.type.MoreTypeLabel

data class MoreUiData(
    val typeLabel: MoreTypeLabel,
    val templateKey: String?,
    val colSize: Int,
    val rowSize: Int,
    val data : List<ComponentUiData>
): Serializable
