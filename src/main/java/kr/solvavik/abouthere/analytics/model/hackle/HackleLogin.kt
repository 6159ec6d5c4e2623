package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

/**
 * Login screen events. The tooltip is the "last used login" bubble: whether it shows and for which
 * login type.
 */
sealed class HackleLogin(override var key: String) : HackleEvent(key) {

    /** 로그인 화면 진입 */
    class Load(hasTooltip: Boolean, tooltipType: String?) : HackleLogin("view.login") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(IS_TOOLTIP to hasTooltip.toUpperText())
            tooltipType?.let { +(TOOLTIP_CATEGORY to it) }
        }
    }

    /** 로그인 수단 버튼 클릭, category: 로그인 수단(kakao, naver, email...) */
    class ClickLoginCategoryBtn(
        isTooltip: Boolean,
        tooltipCategory: String?,
        category: String,
    ) : HackleLogin("click.login-category_btn") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(IS_TOOLTIP to isTooltip.toUpperText())
            tooltipCategory?.let { +(TOOLTIP_CATEGORY to it) }
            +(CATEGORY to category)
        }
    }

    /** 로그인 완료 */
    object CompleteLogin : HackleLogin("view.login-complete") {
        init {
            +(SERVICE to ServiceType.YG.name)
        }
    }
}
