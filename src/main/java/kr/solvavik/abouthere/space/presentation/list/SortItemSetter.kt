/*
 * Writes a sort option's code and label into VD_SI tag properties as itemId and itemText, in the
 * form SortClickHandler supplies them.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.gtm.VD_SI

internal class SortItemSetter(private val code: String, private val label: String) : (VD_SI.Properties) -> Unit {

    override fun invoke(sendVDSIGTM: VD_SI.Properties) {
        sendVDSIGTM.itemId = code
        sendVDSIGTM.itemText = label
    }

}
