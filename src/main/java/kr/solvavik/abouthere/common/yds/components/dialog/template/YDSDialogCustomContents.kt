/*
 * Adds a YDSDialogCustomUiData.ChoiceAuthType item to the dialog contents, built from an index and
 * a list of Int/String/String triples.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kotlin.Triple

import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.custom.dialog.YDSDialogCustomUiData

/*
    Custom
 */
fun YDSDialogBuilder.ContentsBuilder.choiceAuthType(
    index: Int = 0,
    buttons: List<Triple<Int, String, String>>? = null,
) {
    // A null or empty list adds nothing. Otherwise the list is turned into a persistent list
    // before being stored in the item.
    if (!buttons.isNullOrEmpty()) {
        addContent(
            YDSDialogCustomUiData.ChoiceAuthType(
                index = index,
                buttons = buttons.toPersistentList()
            )
        )
    }
}
