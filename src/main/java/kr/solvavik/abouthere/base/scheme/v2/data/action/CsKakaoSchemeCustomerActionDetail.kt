/*
 * Binds the "cskakao" key to a customer action whose parameter class declares no fields, so the
 * action carries no values beyond its key.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
internal class CsKakaoSchemeCustomerActionDetail: SchemeCustomerActionDetail(
    actionDetailKey = "cskakao",
    paramClazz = QCsKakaoParam::class
) {

    @StabilityInferred(parameters = 0)
    class QCsKakaoParam: SchemeParam.ActionDetailParam()
}
