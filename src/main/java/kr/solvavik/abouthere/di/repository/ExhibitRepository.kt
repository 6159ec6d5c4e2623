/*
 * Declares the remote data contract behind the exploration screens: categories and their areas,
 * banners, planned exhibitions, home and more pages, filters, app start links, notification
 * counts, allowed URLs, black-menu layouts and color settings. Every call returns a Flow of
 * GCResult. Some payloads are further wrapped in Envelope and others come bare, so callers unwrap
 * each kind differently. AreaUseCase collects getCategoryAreas and maps its Area list into
 * selectable UI rows. Nothing here holds shared state, and values such as memberType and
 * privateType are passed in on each call.
 */
package kr.solvavik.abouthere.di.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.NearbyOptionResponse
import kr.solvavik.abouthere.base.model.internal.Category
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.abouthere.model.external.response.EventAllResponse
import kr.solvavik.abouthere.model.external.response.EventCountResponse
import kr.solvavik.abouthere.model.external.response.EventDetailResponse

interface ExhibitRepository {
    /**
     * The category list comes wrapped in Envelope, unlike the area call below, which yields a bare
     * List of Area that AreaUseCase casts and maps directly.
     */
    fun getCategory(): Flow<GCResult<Envelope<List<Category>>>>
    fun getCategoryAreas(category: Int): Flow<GCResult<List<Area>>>
    /**
     * The same memberType and privateType pair is also taken by getEventAll, getHome and getMore.
     */
    fun getMainBanner(memberType: Int, privateType: String): Flow<GCResult<Envelope<MainBannerData>>>

    /**
     * 기획전 목록 조회
     */

    fun getEventAll(
        memberType: Int,
        privateType: String,
        screenTestType: String
    ): Flow<GCResult<EventAllResponse>>

    /**
     * 특정 기획전 profile 정보 조회
     */

    fun getEventDetail(
        id: String,
        memberType: Int,
    ): Flow<GCResult<EventDetailResponse>>

    /**
     * 탐색 - 홈 조회
     */
    fun getHome(
        memberType: Int,
        privateType: String
    ): Flow<GCResult<ExhibitResponse>>

    /**
     * 기획전 아이템 안읽은 여부 조회
     */

    fun getMoreEventCount(
        url: String
    ): Flow<GCResult<EventCountResponse>>

    /**
    * 탐색 - 더보기 조회
    */

    fun getMore(
        memberType: Int,
        privateType: String
    ): Flow<GCResult<ExhibitResponse>>

    /**
     * 탐색 - 필터 조회
     */
    fun getFilter(
        category: Int,
        query: Map<String,String>
    ): Flow<GCResult<FilterResponse>>

    /**
     * 탐색 - 간편 필터 조회
     */
    fun getQuickFilter(
        category: Int,
        query: Map<String,String>
    ): Flow<GCResult<FilterResponse>>

    /**
     * 탐색 - 인원 필터 조회
     */
    fun getPeopleFilter(
        pageType: String
    ): Flow<GCResult<PeopleFilterResponse>>

    /**
     * 앱 실행 시 랜딩 링크 조회 API
     * 앱 실행 시 랜딩하기 위한 완성된 링크를 조회합니다.
     */
    fun getAppInit(adid: String): Flow<GCResult<AppInitData>>

    /**
     * 서비스 필터 조회
     */
    fun getServiceChips(pageType: String): Flow<GCResult<FilterResponse>>

    /**
     * 읽지 않은 알림 갯수 조회
     */
    fun getNotificationCount(): Flow<GCResult<Int>>

    /**
     * info 주변 검색 필터
     */
    fun getNearbyOption(): Flow<GCResult<NearbyOptionResponse>>

    /**
     * Appsflyer
     */
    fun postAppsflyer(
        headers: Map<String, String>
    ): Flow<GCResult<Envelope<Any>>>

    /**
     * 화이트 리스트
     */
    fun getWhiteUrls(): Flow<GCResult<WhiteUrlData>>

    /**
     * 블랙 메인 메뉴
     */
    fun getBlacksLayout(pageCode: String?): Flow<GCResult<BlackHomeResponse>>

    /**
     * 컬러 리스트
     */
    fun getColorRaw(rawKey: String): Flow<GCResult<ColorConfig>>
    fun getColorConfig(): Flow<GCResult<ColorConfig>>
    /**
     * Overload of getColorRaw without a rawKey, beside the keyed form above; both yield
     * ColorConfig.
     */
    fun getColorRaw(): Flow<GCResult<ColorConfig>>
    fun getColorSpace(spaceId: String): Flow<GCResult<ColorConfig>>
    /**
     * Overload of getColorSpace without a spaceId, beside the keyed form above; both yield
     * ColorConfig.
     */
    fun getColorSpace(): Flow<GCResult<ColorConfig>>
}
