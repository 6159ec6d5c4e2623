/*
 * Plain-text counterparts of the bulleted helpers: each wraps a nullable string in ContentText
 * with one of four sizes and passes it to addContent.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogContentTextSize
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

/*
    Text
 */

fun YDSDialogBuilder.ContentsBuilder.addContentLargeText(
    text: String?,
) {
    // A null text returns before anything is built, so no ContentText is created for it.
    text ?: return

    addContent(
        YDSDialogUiData.ContentText(
            text = text,
            size = YDSDialogContentTextSize.Large()
        )
    )
}

fun YDSDialogBuilder.ContentsBuilder.addContentMediumText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentText(
            text = text,
            size = YDSDialogContentTextSize.Medium()
        )
    )
}

/**
 * Only the size argument separates these helpers. For example, addContentSmallText("a") adds
 * ContentText(text = "a", size = Small()).
 */
fun YDSDialogBuilder.ContentsBuilder.addContentSmallText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentText(
            text = text,
            size = YDSDialogContentTextSize.Small()
        )
    )
}

fun YDSDialogBuilder.ContentsBuilder.addContentXLargeText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentText(
            text = text,
            size = YDSDialogContentTextSize.XLarge()
        )
    )
}
