/*
 * Base for customer-action details: each subclass passes its detail key and parameter class
 * through the constructor, and the interface properties return those stored values. The companion
 * maps a detail string to a new subclass instance and falls back to InvalidSchemeActionDetail.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

abstract class SchemeCustomerActionDetail(
    private val actionKey: String = SchemeAction.CUSTOMER,
    private val actionDetailKey: String,
    private val paramClazz: KClass<out SchemeParam.ActionDetailParam>
): SchemeActionDetail {

    override val action: String
        get() = actionKey
    override val actionDetail: String
        get() = actionDetailKey
    override val clazz: KClass<out SchemeParam.ActionDetailParam>
        get() = paramClazz

    /**
     * action detail key 정의
     */
    companion object {
        const val MARKET = "market"
        const val NOTICE = "notice"
        const val DEBUG_MODE = "debugMode"
        const val CS_KAKAO = "cskakao"
        const val CALL_CENTER = "callCenter"
        const val QR = "qr"
        const val SETTING = "setting"

        /**
         * 실제 액션 디테일 객체 리턴
         * @param actionDetail String
         * @return SchemeActionDetail
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            // Matching is exact and case-sensitive: "cskakao" yields
            // CsKakaoSchemeCustomerActionDetail, while "csKakao" or any unlisted key gives
            // InvalidSchemeActionDetail. Each call builds a new instance.
            return when (actionDetail) {
                MARKET -> MarketSchemeCustomerActionDetail()
                NOTICE -> NoticeSchemeCustomerActionDetail()
                DEBUG_MODE -> DebugModeSchemeCustomerActionDetail()
                CS_KAKAO -> CsKakaoSchemeCustomerActionDetail()
                CALL_CENTER -> CallCenterSchemeCustomerActionDetail()
                SETTING -> SettingSchemeCustomerActionDetail()
                else -> InvalidSchemeActionDetail()
            }
        }
    }
}
