/*
 * Nullable theme record; @Keep stops code shrinking from removing or renaming it.
 */
package kr.solvavik.abouthere.base.model.external.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThemeItem(
    val id: Int?,
    val name: String?,
    val iconImageUrl: String?
): Serializable
