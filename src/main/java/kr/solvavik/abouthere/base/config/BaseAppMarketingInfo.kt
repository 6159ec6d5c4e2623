/*
 * Mutable singleton for marketing values; callCenter starts non-null but is nullable.
 */
package kr.solvavik.abouthere.base.config

import kr.solvavik.abouthere.base.remote.model.response.data.PointBallonData

object BaseAppMarketingInfo{
    var pointBallonData: PointBallonData? = null
    var callCenter: String? = "0000-0000"
}
