/*
 * Sets the dialog title by wrapping a nullable string in YDSDialogUiData.Title. A null text leaves
 * setTitle uncalled.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

fun YDSDialogBuilder.TitleBuilder.addTitle(text: String?) {
    text ?: return

    setTitle(
        YDSDialogUiData.Title(
            text = text
        )
    )
}
