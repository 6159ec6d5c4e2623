/*
 * Copies a sort option's code and label into VL_SI tag properties; a null sort option leaves both
 * fields null.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.gtm.VL_SI
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse

internal class SortCodeSetter(private val sort: SpacePlaceResponse.Filter.SortCode?) : (VL_SI.Properties) -> Unit {

    override fun invoke(sendVLSIGTM: VL_SI.Properties) {
        sendVLSIGTM.sortCode = sort?.code
        sendVLSIGTM.itemText = sort?.label
    }

}
