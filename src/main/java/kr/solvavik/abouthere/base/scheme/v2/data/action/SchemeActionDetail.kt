/*
 * Resolves an action string and an action-detail string to a SchemeActionDetail in two steps: the
 * action picks a group factory, and that factory then picks by the detail string. Every
 * implementation reports its action key, its detail key and the KClass of the parameter type its
 * payload is parsed into.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

interface SchemeActionDetail {
    val action: String
    val actionDetail: String
    /**
     * Bounded to subclasses of SchemeParam.ActionDetailParam, so each detail pairs with one
     * parameter class.
     */
    val clazz: KClass<out SchemeParam.ActionDetailParam>

    companion object {
        // Unknown actions and the SHARE and ETC actions return InvalidSchemeActionDetail without
        // looking at actionDetail; a CUSTOMER action with "market" instead reaches
        // SchemeCustomerActionDetail.getActionDetail and becomes MarketSchemeCustomerActionDetail.
        fun getActionDetail(action: String, actionDetail: String): SchemeActionDetail {
            return when (action) {
                SchemeAction.PRODUCT_LIST -> SchemeProductListActionDetail.getActionDetail(actionDetail)
                SchemeAction.LOCATION -> SchemeLocationActionDetail.getActionDetail(actionDetail)
                SchemeAction.HOME -> SchemeHomeActionDetail.getActionDetail(actionDetail)
                SchemeAction.USER -> SchemeUserActionDetail.getActionDetail(actionDetail)
                SchemeAction.WEB_VIEW -> SchemeWebViewActionDetail.getActionDetail(actionDetail)
                SchemeAction.EVENT -> SchemeEventActionDetail.getActionDetail(actionDetail)
                SchemeAction.CUSTOMER -> SchemeCustomerActionDetail.getActionDetail(actionDetail)
                SchemeAction.SHARE -> InvalidSchemeActionDetail()
                SchemeAction.PRODUCT -> SchemeProductActionDetail.getActionDetail(actionDetail)
                SchemeAction.RESERVE -> SchemeReserveActionDetail.getActionDetail(actionDetail)
                SchemeAction.REVIEW -> SchemeReviewActionDetail.getActionDetail(actionDetail)
                SchemeAction.NAVIGATE -> SchemeNavigateActionDetail.getActionDetail(actionDetail)
                SchemeAction.ETC -> InvalidSchemeActionDetail()
                else -> InvalidSchemeActionDetail()
            }
        }
    }
}
