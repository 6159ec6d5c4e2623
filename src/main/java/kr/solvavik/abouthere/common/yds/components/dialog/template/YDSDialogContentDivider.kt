/*
 * Passes a new ContentDivider to addContent. It takes no input, so unlike the text helpers it has
 * no null guard.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

fun YDSDialogBuilder.ContentsBuilder.addContentDivider() {
    addContent(YDSDialogUiData.ContentDivider())
}
