/*
 * Resolves a user action-detail name, such as login or coupon screens, to a SchemeActionDetail
 * object. Subclasses keep action as "user" by default and supply their detail name and parameter
 * class. getActionDetail builds the matching subclass.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

abstract class SchemeUserActionDetail(
    override val action: String = "user",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>
) : SchemeActionDetail {
    companion object {
        const val BUSINESS = "business"
        const val COUPON_DOWNLOAD = "couponDownload"
        const val COUPON_LIST = "couponList"
        const val LOGIN = "login"
        const val MANAGE_MY_INFO = "manageMyInfo"
        const val MY_NOTICE_LIST = "myNoticeList"
        const val PASSWORD_RESET = "passwordReset"
        const val POINT_LIST = "pointList"
        const val USAGE_HISTORY_LIST = "usageHistoryList"

        /**
         * Each call creates a fresh instance. The match is exact and case-sensitive, so "Login" or
         * any unlisted name falls through to InvalidSchemeActionDetail. Branch order has no effect
         * because every constant is distinct.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                BUSINESS -> BusinessSchemeUserActionDetail()
                LOGIN -> LoginSchemeUserActionDetail()
                COUPON_DOWNLOAD -> CouponDownloadUserActionDetail()
                COUPON_LIST -> CouponListUserActionDetail()
                MANAGE_MY_INFO -> ManageMyInfoSchemeUserActionDetail()
                MY_NOTICE_LIST -> MyNoticeListSchemeUserActionDetail()
                PASSWORD_RESET -> PasswordResetSchemeUserActionDetail()
                POINT_LIST -> PointListSchemeUserActionDetail()
                USAGE_HISTORY_LIST -> UsageHistoryListSchemeUserActionDetail()
                else -> InvalidSchemeActionDetail()
            }
        }
    }
}
