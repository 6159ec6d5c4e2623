package kr.solvavik.abouthere.common.yds.components.dialog.assemble

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText
import kr.solvavik.abouthere.common.yds.components.dialog.template.addTitle
import kr.solvavik.abouthere.common.yds.components.dialog.template.doubleButton

/**
 * 제목, 일반 텍스트, 2개의 버튼으로 구성된 다이얼로그입니다.
 *
 * - 미리 정의된 template 사용, ui관련 옵션은 변경 불가하나 컨텐츠 제어를 위해 일부 로직이 열려있음
 *
 * @param title 다이얼로그 타이틀
 * @param contentText 일반 텍스트 컨텐츠
 * @param primaryText primary 버튼 텍스트
 * @param secondaryText secondary 버튼 텍스트
 * @param onButtonClick primary 버튼 클릭
 */
fun YDSDialogBuilder.error(
    title: String? = null,
    contentText: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    onButtonClick: ((YDSDialogUiData.Button) -> Unit)? = null
) {

    title { addTitle(title) }

    contents { addContentLargeText(contentText) }

    button {
        // primaryText and secondaryText are passed in that order, so the first becomes the primary
        // button.
        doubleButton(primaryText, secondaryText)
        this.onButtonClick { button ->
            if(button.isPrimary) {
                // Only the primary button reaches the caller's callback; a secondary click runs
                // nothing from the caller.
                onButtonClick?.invoke(button)
            }
            // True is returned for both buttons, including the secondary one the caller never
            // hears about.
            return@onButtonClick true
        }
    }
}
