/*
 * Binds the key "nearbyDefault" to SchemeNavigateActionDetail with NearbyDefaultParam, a parameter
 * class that declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class NearbyDefaultNavigateActionDetail() : SchemeNavigateActionDetail(
    actionDetail = "nearbyDefault",
    clazz = NearbyDefaultParam::class
) {
    class NearbyDefaultParam() : SchemeParam.ActionDetailParam() {
    }
}
