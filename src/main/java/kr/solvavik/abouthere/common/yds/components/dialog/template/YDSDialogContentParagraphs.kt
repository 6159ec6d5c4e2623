/*
 * Adds a paragraph-block item to the dialog contents. It forwards a title, a list of paragraph
 * bodies and a square style unchanged into ContentParagraphs.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent

fun YDSDialogBuilder.ContentsBuilder.addParagraphs(
    paragraphTitle:String? = null,
    paragraphContents: ImmutableList<YDSParagraphBGContent>? = null,
    squareStyleInfo: SquareStyleInfo = SquareStyleInfo()
) {
    // There is no null check here: with title and contents both null, an item is still added.
    // squareStyleInfo falls back to a default SquareStyleInfo().
    addContent(
        YDSDialogUiData.ContentParagraphs(
            paragraphTitle = paragraphTitle,
            paragraphContents = paragraphContents,
            squareStyleInfo = squareStyleInfo
        )
    )
}
