/*
 * Serializable home section holding a type label, an optional template key, column and row counts,
 * and components.
 */
package kr.solvavik.abouthere.model.internal.ui

import java.io.Serializable
import kr.solvavik.abouthere.model.type.HomeTypeLabel

data class HomeUiData(
    val typeLabel: HomeTypeLabel,
    val templateKey: String?,
    val colSize: Int,
    val rowSize: Int,
    val data : List<ComponentUiData>
): Serializable
