/*
 * Exposes the exhibit, event, filter, colour and app-start endpoints of ExhibitApi to the rest of
 * the app as Flow<GCResult<T>> streams. Every method makes one ExhibitApi call with the same name
 * and the same arguments, in the same order, inside a networkFlow block. The class keeps no shared
 * state and needs no particular order of calls. Callers differ only in which payload type they get
 * back.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject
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
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.abouthere.model.external.response.EventAllResponse
import kr.solvavik.abouthere.model.external.response.EventCountResponse
import kr.solvavik.abouthere.model.external.response.EventDetailResponse
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.network.api.ExhibitApi

class ExhibitRepositoryImpl @Inject constructor(
    private val exhibitApi: ExhibitApi,
) : ExhibitRepository {
    /**
     * The API call sits inside the networkFlow lambda rather than running here. When it runs is
     * decided by networkFlow, not by this method.
     */
    override fun getAppInit(adid: String): Flow<GCResult<AppInitData>> =
        networkFlow { exhibitApi.getAppInit(adid) }

    override fun getBlacksLayout(pageCode: String?): Flow<GCResult<BlackHomeResponse>> =
        networkFlow { exhibitApi.getBlacksLayout(pageCode) }

    /**
     * Some endpoints wrap their payload in Envelope, as this one and getMainBanner do, while
     * others return the payload type directly. Callers must unwrap according to each method's
     * declared type.
     */
    override fun getCategory(): Flow<GCResult<Envelope<List<Category>>>> =
        networkFlow { exhibitApi.getCategory() }

    override fun getCategoryAreas(category: Int): Flow<GCResult<List<Area>>> =
        networkFlow { exhibitApi.getCategoryAreas(category) }

    override fun getColorConfig(): Flow<GCResult<ColorConfig>> =
        networkFlow { exhibitApi.getColorConfig() }

    /**
     * The three arguments are forwarded positionally. privateType and screenTestType are both
     * String, so swapping them here would still compile but would send the wrong values.
     */
    override fun getEventAll(
        memberType: Int,
        privateType: String,
        screenTestType: String,
    ): Flow<GCResult<EventAllResponse>> =
        networkFlow { exhibitApi.getEventAll(memberType, privateType, screenTestType) }

    override fun getEventDetail(
        id: String,
        memberType: Int,
    ): Flow<GCResult<EventDetailResponse>> =
        networkFlow { exhibitApi.getEventDetail(id, memberType) }

    /**
     * The query map is passed through unchanged. getQuickFilter has the same parameters and result
     * type and differs only in the API method it calls, so the two are easy to confuse when
     * editing.
     */
    override fun getFilter(
        category: Int,
        query: Map<String, String>,
    ): Flow<GCResult<FilterResponse>> =
        networkFlow { exhibitApi.getFilter(category, query) }

    override fun getHome(
        memberType: Int,
        privateType: String,
    ): Flow<GCResult<ExhibitResponse>> =
        networkFlow { exhibitApi.getHome(memberType, privateType) }

    override fun getMainBanner(
        memberType: Int,
        privateType: String,
    ): Flow<GCResult<Envelope<MainBannerData>>> =
        networkFlow { exhibitApi.getMainBanner(memberType, privateType) }

    override fun getMore(
        memberType: Int,
        privateType: String,
    ): Flow<GCResult<ExhibitResponse>> =
        networkFlow { exhibitApi.getMore(memberType, privateType) }

    /**
     * Unlike the other getters, this one takes a url string from the caller and hands it to the
     * API as given.
     */
    override fun getMoreEventCount(url: String): Flow<GCResult<EventCountResponse>> =
        networkFlow { exhibitApi.getMoreEventCount(url) }

    override fun getNearbyOption(): Flow<GCResult<NearbyOptionResponse>> =
        networkFlow { exhibitApi.getNearbyOption() }

    /**
     * The result type is a bare Int with no Envelope, so the count reaches the caller directly
     * inside GCResult.
     */
    override fun getNotificationCount(): Flow<GCResult<Int>> =
        networkFlow { exhibitApi.getNotificationCount() }

    override fun getPeopleFilter(pageType: String): Flow<GCResult<PeopleFilterResponse>> =
        networkFlow { exhibitApi.getPeopleFilter(pageType) }

    override fun getQuickFilter(
        category: Int,
        query: Map<String, String>,
    ): Flow<GCResult<FilterResponse>> =
        networkFlow { exhibitApi.getQuickFilter(category, query) }

    override fun getServiceChips(pageType: String): Flow<GCResult<FilterResponse>> =
        networkFlow { exhibitApi.getServiceChips(pageType) }

    override fun getWhiteUrls(): Flow<GCResult<WhiteUrlData>> =
        networkFlow { exhibitApi.getWhiteUrls() }

    /**
     * The caller supplies the headers map. The response payload is typed only as Envelope<Any>, so
     * any fields must be read without a concrete model.
     */
    override fun postAppsflyer(headers: Map<String, String>): Flow<GCResult<Envelope<Any>>> =
        networkFlow { exhibitApi.postAppsflyer(headers) }

    /**
     * getColorRaw is overloaded. This version sends no key, and the next one forwards rawKey; both
     * yield ColorConfig.
     */
    override fun getColorRaw(): Flow<GCResult<ColorConfig>> =
        networkFlow { exhibitApi.getColorRaw() }

    override fun getColorRaw(rawKey: String): Flow<GCResult<ColorConfig>> =
        networkFlow { exhibitApi.getColorRaw(rawKey) }

    /**
     * Like getColorRaw, getColorSpace comes in a no-argument form and a spaceId form. Each form
     * maps to the matching ExhibitApi overload.
     */
    override fun getColorSpace(): Flow<GCResult<ColorConfig>> =
        networkFlow { exhibitApi.getColorSpace() }

    override fun getColorSpace(spaceId: String): Flow<GCResult<ColorConfig>> =
        networkFlow { exhibitApi.getColorSpace(spaceId) }
}
