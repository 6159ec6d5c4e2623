/*
 * Holds a titled list of magazine rows for display.
 */
package kr.solvavik.abouthere.mango.model.ui

import androidx.annotation.StringRes

data class MagazineListUiData(
    @StringRes
    val title: Int,
    val items: List<MagazineUiData>
)
