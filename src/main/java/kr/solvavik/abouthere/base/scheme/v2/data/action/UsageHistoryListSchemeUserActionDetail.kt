/*
 * Pairs the "usageHistoryList" user action with UsageHistoryListParam, which declares no fields,
 * so the action carries no parameters.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class UsageHistoryListSchemeUserActionDetail : SchemeUserActionDetail(
        actionDetail = "usageHistoryList",
        clazz = UsageHistoryListParam::class)
{
    @StabilityInferred(parameters = 0)
    class UsageHistoryListParam : SchemeParam.ActionDetailParam()
}
