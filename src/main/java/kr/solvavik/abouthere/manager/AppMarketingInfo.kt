/*
 * A singleton holds marketing settings shared across the app and picks the elite banner module for
 * a user's login and elite status. Point balloon data and the call center value are delegated
 * properties, so reads and writes go through BaseAppMarketingInfo.
 */
package kr.solvavik.abouthere.manager

import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.PointBallonData

object AppMarketingInfo {
    var listMarketingModule: List<AppInitData.EliteModule>? = null
    var mypageEliteModule: AppInitData.EliteModule? = null

    var moreEventCount: Int = 0

    var pointBallonData: PointBallonData? by BaseAppMarketingInfo::pointBallonData

    var callCenterTime: String? = ""
    var callCenter: String? by BaseAppMarketingInfo::callCenter

    var maxCalendarCount: Int = 60
    var consecutiveDays: Int = 7

    /**
     * Returns the first module of the given type, or null if the list was never set or holds no
     * match.
     */
    fun findEliteModule(eliteType: AppInitData.EliteType): AppInitData.EliteModule? {
        return listMarketingModule?.firstOrNull { it.type == eliteType }
    }


    /**
     * 엘리트 회원 타입에 따른 배너 모듈 가져오기
     * @param isLogin: 로그인 유무
     * @param isElite: 엘리트 회원 여부
     * @return 엘리트 회원 배너 모듈
     */
    fun getEliteBanner(isLogin: Boolean, isElite: Boolean): AppInitData.EliteModule? {
        // Logged-out users always get NOT_MEMBER, so isLogin=false with isElite=true still looks
        // up NOT_MEMBER.
        return if(!isLogin) {
            findEliteModule(AppInitData.EliteType.NOT_MEMBER)
        } else {
            findEliteModule(if(isElite) AppInitData.EliteType.ELITE else AppInitData.EliteType.NOT_ELITE)
        }
    }

}
