/*
 * Copies the captured title into VD_SI itemText when invoked; a null title leaves itemText null.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI

internal class SpaceDetailTitleGtmLambda(
    private val title: String?,
): (VD_SI.Properties) -> Unit  {
    override fun invoke(properties: VD_SI.Properties) {
        properties.itemText = title
    }
}
