/*
 * Fills tracking properties for an exhibition category tap: for uid 7 at index 2, itemId becomes
 * "7", itemText the name and index "2".
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.gtm.VH_SI

class ExhibitionCategoryGtm(
    private val categoryId: Int,
    private val name: String,
    private val index: Int
) : (VH_SI.Properties) -> Unit {
    override fun invoke(properties: VH_SI.Properties) {
        properties.apply {
            itemId = categoryId.toString()
            itemText = name
            this.index = this@ExhibitionCategoryGtm.index.toString()
        }
    }
}
