package kr.solvavik.abouthere.common.yds.components.dialog.assemble

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText
import kr.solvavik.abouthere.common.yds.components.dialog.template.addTitle
import kr.solvavik.abouthere.common.yds.components.dialog.template.choiceAuthType
import kr.solvavik.abouthere.common.yds.components.dialog.template.doubleButton
import kr.solvavik.abouthere.common.yds.components.dialog.template.tripleButton
import kr.solvavik.abouthere.common.yds.custom.dialog.YDSDialogCustomUiData

/**
 * 로그인 인증 다이얼로그
 *
 * 타이틀
 * 인증 유형 선택
 * Primary, secondary 버튼
 *
 *
 * @param title 타이틀
 * @param contentText 컨텐츠
 * @param primaryText primary 버튼
 * @param secondaryText secondary 버튼
 * @param list 인증 유형 목록
 * @param onButtonClick secondary 외 버튼 클릭 시 선택된 항목 전달
 */
fun YDSDialogBuilder.choiceAuthType(
    title: String? = null,
    contentText: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,

    list: List<Triple<Int, String, String>>? = null,

    onButtonClick: ((Triple<Int, String, String>?) -> Unit)? = null
) {

    // Preselects the first item so the primary click has a value without any content click; this
    // is null when list is null or empty.
    var selectedItem = list?.getOrNull(0)

    title {
        addTitle(title)
    }

    contents {
        addContentLargeText(contentText)
        this.choiceAuthType(buttons = list)
        this.onContentClick {
            if(it is YDSDialogCustomUiData.ChoiceAuthType) {
                // getOrNull turns an out-of-range index into null, so the callback can receive
                // null instead of a stale item. Other content types leave the selection unchanged.
                selectedItem = list?.getOrNull(it.selectedIndex)
            }
        }
    }

    button {
        doubleButton(primaryText, secondaryText)
        this.onButtonClick { button ->
            if(button.isSecondary.not()) {
                // Every button except the secondary one passes the current selection, which may be
                // null.
                onButtonClick?.invoke(selectedItem)
            }
            return@onButtonClick true
        }
    }

}

/**
 * 제목과 로그인 인증문구가 포함된 다이얼로그입니다.
 *
 * firstText, secondText 둘 다 전달되는 경우 3개 버튼이 배치됩니다. (template의 triple 배치 참조) <br>
 * 둘 중 하나가 누락된 경우 2개 버튼이 배치됩니다. <br>
 *
 * - 미리 정의된 template 사용, ui관련 옵션은 변경 불가하나 컨텐츠 제어를 위해 일부 로직이 열려있음
 *
 * @param title title
 * @param contentText content text
 * @param firstText 첫 번째 버튼 텍스트
 * @param secondText 두 번째 버튼 텍스트
 * @param cancelText 취소 버튼 텍스트
 * @param onButtonClick event
 */
fun YDSDialogBuilder.loginAuth(
    title: String? = null,
    contentText: String? = null,
    firstText: String? = null,
    secondText: String? = null,
    cancelText: String? = null,
    onButtonClick: ((YDSDialogUiData.Button) -> Unit)? = null
) {
    title {
        addTitle(title)
    }

    contents {
        addContentLargeText(contentText)
    }

    button {
        // Three buttons appear only when both texts are non-null; cancelText may still be null
        // here.
        if (firstText != null && secondText != null) {
            tripleButton(firstText, secondText, cancelText)
        } else {
            // With one text missing, the other fills the first slot, e.g. firstText null and
            // secondText "SMS" gives "SMS" and cancelText. If both are null, the first slot gets
            // null.
            doubleButton(firstText ?: secondText, cancelText)
        }

        this.onButtonClick { button ->
            if (button.isPrimary ) {
                // Only the primary buttons are forwarded: in the triple layout both auth buttons,
                // not the cancel button.
                onButtonClick?.invoke(button)
            }
            return@onButtonClick true
        }
    }
}
