/*
 * Binds the key "market" to SchemeCustomerActionDetail with MarketParam, an ActionDetailParam that
 * declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class MarketSchemeCustomerActionDetail() : SchemeCustomerActionDetail(
    actionDetailKey = "market",
    paramClazz = MarketParam::class
) {
    class MarketParam(
        // 파라미터없음
    ) : SchemeParam.ActionDetailParam()
}
