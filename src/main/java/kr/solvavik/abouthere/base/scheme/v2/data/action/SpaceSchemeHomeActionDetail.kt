/*
 * Pairs the home action-detail string "space" with SpaceHomeParam, an empty parameter class, so
 * this action carries no fields of its own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class SpaceSchemeHomeActionDetail: SchemeHomeActionDetail(
        actionDetail = "space",
        clazz = SpaceHomeParam::class,
) {
    @StabilityInferred(parameters = 0)
    class SpaceHomeParam : SchemeParam.ActionDetailParam()
}
