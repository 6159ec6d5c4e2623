/*
 * Writes the captured index into VD_SI itemIndex as text, so 3 becomes "3".
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI

internal class SpaceDetailIndexGtmLambda(
    private val index: Int,
): (VD_SI.Properties) -> Unit  {
    override fun invoke(properties: VD_SI.Properties) {
        properties.itemIndex = index.toString()
    }
}
