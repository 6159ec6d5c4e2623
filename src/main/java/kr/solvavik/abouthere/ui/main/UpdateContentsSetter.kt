/*
 * Adds the given text to the dialog's contents as large body text; UpdateDialogSetup only creates
 * it for non-blank text.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText

/**
 * 업데이트 컨텐츠 설정
 */
internal class UpdateContentsSetter(
    private val text: String
): (YDSDialogBuilder.ContentsBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.ContentsBuilder) {
        builder.addContentLargeText(text)
    }
}
