package kr.solvavik.abouthere.common.yds.components.dialog.assemble

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText
import kr.solvavik.abouthere.common.yds.components.dialog.template.addTitle
import kr.solvavik.abouthere.common.yds.components.dialog.template.singleButton

/**
 * 제목과 단일 버튼으로 구성된 다이얼로그입니다.
 *
 * - 미리 정의된 template 사용, ui관련 옵션은 변경 불가하나 컨텐츠 제어를 위해 일부 로직이 열려있음
 *
 * @param title 다이얼로그 타이틀
 * @param contentText 일반 텍스트 컨텐츠
 * @param buttonText 버튼 텍스트
 * @param onButtonClick 버튼 클릭 이벤트
 */
fun YDSDialogBuilder.alert(
    title: String? = null,
    contentText: String? = null,
    buttonText: String? = null,
    onButtonClick: ((YDSDialogUiData.Button) -> Unit)? = null
) {

    title {
        addTitle(title)
    }

    contents {
        addContentLargeText(contentText)
    }

    button {
        singleButton(buttonText)
        // The caller's callback is optional, so a null callback still leaves a handler that
        // returns true for the single button.
        this.onButtonClick { button ->
            onButtonClick?.invoke(button)
            // The result is true for every click, whatever the caller's callback does.
            return@onButtonClick true
        }
    }
}
