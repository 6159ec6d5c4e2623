/*
 * Helpers on the dialog's contents scope that wrap a nullable string in ContentBulletedText and
 * pass it to addContent. They differ only in the size they attach: Large, Medium, Small or XLarge.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.template

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogContentTextSize
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

/*
    BulletedText
 */

fun YDSDialogBuilder.ContentsBuilder.addContentLargeBulletedText(
    text: String?,
) {
    // A null text adds nothing, so callers can pass optional strings without checking them first.
    text ?: return

    addContent(
        YDSDialogUiData.ContentBulletedText(
            text = text,
            size = YDSDialogContentTextSize.Large()
        )
    )
}

/**
 * This mirrors the Large variant, with the same null guard; only the size value passed differs.
 */
fun YDSDialogBuilder.ContentsBuilder.addContentMediumBulletedText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentBulletedText(
            text = text,
            size = YDSDialogContentTextSize.Medium()
        )
    )
}

fun YDSDialogBuilder.ContentsBuilder.addContentSmallBulletedText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentBulletedText(
            text = text,
            size = YDSDialogContentTextSize.Small()
        )
    )
}

fun YDSDialogBuilder.ContentsBuilder.addContentXLargeBulletedText(
    text: String?,
) {
    text ?: return

    addContent(
        YDSDialogUiData.ContentBulletedText(
            text = text,
            size = YDSDialogContentTextSize.XLarge()
        )
    )
}
