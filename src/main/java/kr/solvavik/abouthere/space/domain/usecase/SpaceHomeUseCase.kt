/*
 * Turns the space home response into a list of UI sections and holds the mutable state that two of
 * those sections show. getHome maps the repository result through parseToHomeUiData. The Recommend
 * and Location items it builds hold read-only views of the private flows, so later calls to
 * updatesRecommend, getLocationRecommend and setAreaTitle refresh those sections without
 * rebuilding the list. Those updates reach the screen only after getHome has produced the items
 * that observe the flows. Adding and removing a wish pass straight through to the repository.
 */
package kr.solvavik.abouthere.space.domain.usecase

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.parallelMap
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.base.extension.gcResultMap
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse
import kr.solvavik.abouthere.space.model.response.SpaceModuleResponse
import kr.solvavik.abouthere.space.model.ui.HomeUiData

/**
 * One instance per view model, so the flows below are shared by every home section built for that
 * view model.
 */
@ViewModelScoped
class SpaceHomeUseCase @Inject constructor(
    private val repository: Repository
){

    /**
     * Backing state for the Recommend section: the message text, the list, and whether similar
     * places were shown. Only updatesRecommend writes it.
     */
    private val recentMessage = MutableStateFlow("")
    private val similarPlaces = MutableStateFlow<List<SpaceItemResponse>>(listOf())
    private val recentAvailable = MutableStateFlow(false)
    /**
     * Backing state for the Location section. Only setAreaTitle writes areaTitle, and only
     * getLocationRecommend writes locationPlaces.
     */
    private val areaTitle = MutableStateFlow("")
    private val locationPlaces = MutableStateFlow<List<SpaceItemResponse>>(emptyList())

    /**
     * The Int uid is widened to Long for the repository, and the repository's flow is returned
     * unchanged.
     */
    fun postWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> = repository.postWishSpace(placeUid.toLong())

    fun deleteWishSpace(placeUid: Int): Flow<GCResult<Envelope<Any>>> = repository.deleteWishSpace(placeUid.toLong())

    fun getHome(): Flow<GCResult<List<HomeUiData>>> {
        return repository.getSpaceHome().gcResultMap { response ->
            parseToHomeUiData(response)
        }
    }

    fun setAreaTitle(area: SpaceHomeResponse.Area?) {
        // A null area or a null name leaves the current title in place. tryEmit on a state flow
        // does not suspend.
        area?.name?.let { areaTitle.tryEmit(it) }
    }

    /**
     * 비슷한 공간
     * 근처 인기 프리미엄 공간
     *
     * 비슷한 공간이 2개 이하면 근처 인기 프리미엄 공간으로 대체
     */
    @FlowPreview
    fun updatesRecommend(placeUid: Int,
        latitude: Double,
        longitude: Double): Flow<GCResult<List<SpaceItemResponse>>> {
        // A uid of zero or below skips the similar-places lookup and goes straight to nearby
        // recommendations.
        return if (placeUid > 0) {
            // flatMapConcat handles each upstream result in turn and finishes one inner flow
            // before it starts the next.
            repository.getSimilarPlaces(placeUid, latitude = latitude, longitude = longitude).flatMapConcat { result ->
                when (result) {
                    is GCResult.Success -> {
                        // A payload that is not a SpaceModuleResponse gives null places, which
                        // falls through to the recommendation branch.
                        val places = (result.data as? SpaceModuleResponse)?.places
                        // 비슷한 공간이 2개 초과일 때만 노출
                        if (places != null && places.size > 2) {
                            // With 3 or more similar places this branch runs. The flow writes only
                            // to the state flows and emits no result of its own, so the list
                            // reaches the screen through similarPlaces.
                            flow<GCResult<List<SpaceItemResponse>>> {
                                recentMessage.emit(ResourceContext.getString(R.string.space_cell_recent_available))
                                recentAvailable.emit(true)
                                similarPlaces.emit(withLikeState(places))
                            }
                        } else {
                            // With 2 places or fewer, or with none, nearby recommendations replace
                            // them and recentAvailable becomes false.
                            repository.getRecommendPlaces(latitude, longitude).gcResultMap { response ->
                                recentMessage.emit(ResourceContext.getString(R.string.space_cell_recent_unavailable))
                                recentAvailable.emit(false)
                                response.places.also { similarPlaces.emit(withLikeState(it)) }
                            }
                        }
                    }
                    is GCResult.Error -> flow<GCResult<List<SpaceItemResponse>>> {
                        // Clearing the list keeps stale places off the section after a failure;
                        // the error is then passed downstream.
                        similarPlaces.emit(emptyList())
                        emit(GCResult.Error(result.error))
                    }
                    is GCResult.Loading -> flow<GCResult<List<SpaceItemResponse>>> {
                        // Loading is re-emitted as a new result of the list type, carrying the
                        // same value.
                        emit(GCResult.Loading(result.value))
                    }
                }
            }
        } else {
            //없을 경우
            //근처 인기 프리미엄 공간
            repository.getRecommendPlaces(latitude, longitude).gcResultMap { response ->
                recentMessage.emit(ResourceContext.getString(R.string.space_cell_recent_unavailable))
                recentAvailable.emit(false)
                response.places.also { similarPlaces.emit(withLikeState(it)) }
            }
        }
    }

    /**
     * Longitude comes before latitude, both here and in the repository call. When the response has
     * no places, the mapping yields null and locationPlaces keeps its previous list.
     */
    fun getLocationRecommend(categoryUid: Int, locationUid: Int? = null, longitude: Double, latitude: Double): Flow<GCResult<List<SpaceItemResponse>>> {
        return repository.getLocationRecommendedPlaces(categoryUid, locationUid, longitude, latitude).gcResultMap { response: SpaceModuleResponse ->
            response.places?.also { locationPlaces.emit(withLikeState(it)) }
        }
    }

    /**
     * Changes each item in place, giving it a fresh isLike live data seeded from its bookmarked
     * flag. A null input gives an empty list.
     */
    private fun withLikeState(placeItems: List<SpaceItemResponse>?) =
        placeItems?.map {
            it.apply {
                isLike = MutableLiveData(bookmarked)
            }
        }?.toList() ?: emptyList()

    /**
     * Builds a small list for each module type that HomeUiData.getModuleList returns, then
     * flattens them. A section missing from the response becomes HomeUiData.Empty, so each type
     * contributes exactly one entry.
     */
    private suspend fun parseToHomeUiData(data: SpaceHomeResponse) =
        HomeUiData.getModuleList().parallelMap {
            when (it) {
                HomeUiData.Type.TopBanners -> {
                    buildList<HomeUiData> {
                        data.eventBanners?.let { banners ->
                            add(HomeUiData.Banners(banners))
                        } ?: add(HomeUiData.Empty)
                    }
                }
                HomeUiData.Type.Banner -> {
                    buildList<HomeUiData> {
                        data.banner?.let { banner ->
                            add(HomeUiData.Banner(banner))
                        } ?: add(HomeUiData.Empty)
                    }
                }
                HomeUiData.Type.Category -> {
                    buildList<HomeUiData> {
                        data.exhibitionCategories?.let { exhibitions ->
                            add(HomeUiData.Exhibition(exhibitions))
                        } ?: add(HomeUiData.Empty)
                    }
                }
                // Recommend is always added, whatever the response holds. Its content comes from
                // the flows that updatesRecommend fills.
                HomeUiData.Type.Recommend -> {
                    buildList<HomeUiData> {
                        add(
                            HomeUiData.Recommend(
                                recentAvailable.asStateFlow(),
                                recentMessage.asLiveDataForBinding(),
                                similarPlaces.asLiveDataForBinding()
                            )
                        )
                    }
                }
                HomeUiData.Type.Curation -> {
                    buildList<HomeUiData> {
                        // The Curation title comes from resources rather than from the response.
                        data.curationBanners?.let { banners ->
                            add(HomeUiData.Curation(ResourceContext.getString(R.string.space_cell_curation_title), banners))
                        } ?: add(HomeUiData.Empty)

                    }
                }
                HomeUiData.Type.Location -> {

                    buildList<HomeUiData> {
                        // Location needs both areaCategories and popularExhibitionCategories to be
                        // present and non-empty; otherwise the entry is Empty.
                        data.areaCategories?.let { areaCategories ->
                            data.popularExhibitionCategories?.let {popularExhibitionCategories ->
                                if (areaCategories.isNotEmpty() && popularExhibitionCategories.isNotEmpty()) {
                                    areaCategories.run {
                                        // The list is copied before the insert, so the response's
                                        // own list is not changed. Areas [A, B] become [전국, A, B],
                                        // with the added entry first and having no uid.
                                        this.toMutableList().apply {
                                            add(0, SpaceHomeResponse.Area(null, "전국", null))
                                        }
                                    }.let {
                                        // The last argument tells the section whether this
                                        // response has a single banner.
                                        add(
                                            HomeUiData.Location(
                                                it,
                                                popularExhibitionCategories,
                                                areaTitle.asLiveDataForBinding(),
                                                locationPlaces.asLiveDataForBinding(),
                                                data.banner != null)
                                        )
                                    }
                                } else {
                                    addAll(listOf(HomeUiData.Empty))
                                }
                            }?: addAll(listOf(HomeUiData.Empty))
                        } ?: addAll(listOf(HomeUiData.Empty))
                    }
                }
                HomeUiData.Type.UserGuide -> {
                    buildList<HomeUiData> {
                        data.userGuide?.let { userGuide ->
                            add(HomeUiData.UserGuide(userGuide))
                        } ?: add(HomeUiData.Empty)
                    }
                }
                HomeUiData.Type.FooterBanner -> {
                    buildList<HomeUiData> {
                        data.footerBanner?.let { banner ->
                            add(HomeUiData.FooterBanner(banner))
                        } ?: add(HomeUiData.Empty)
                    }
                }
            }
        }.flatten().toMutableList()

}
