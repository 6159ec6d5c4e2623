/*
 * Turns the home layout stream from the repository into a stream of home cell lists, keeping the
 * order of the modules. Only a success result is reshaped; errors and loading states pass through
 * with their payloads. mappingToUiData turns each module into at most one cell. A product module
 * is followed by the places fetched through the PLP use case for the stay in map, and the mapping
 * suspends until that fetch settles. getIsZzim answers from the locally stored wishes alone.
 */
package kr.solvavik.abouthere.black.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.black.domain.repository.BlackRepository
import kr.solvavik.abouthere.black.model.data.BlackHomeModuleType
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling

/**
 * 블랙 홈 레이아웃을 받아 모듈 순서대로 홈 셀 목록으로 바꾼다.
 */
class BlackHomeUseCase @Inject constructor(private val blackRepository: BlackRepository) {

    /**
     * Built here over the same repository rather than injected; only product modules call it.
     */
    private val plpUseCase = BlackPLPUseCase(blackRepository)

    /**
     * map holds the stay dates (checkIn/checkOut) of the home: the layout call only takes the page code, and the
     * product module's places are asked for those dates.
     */
    fun getHomeUiData(
        pageCode: String?,
        map: HashMap<String, Any>,
        onAfterSuccess: ((BlackHomeResponse) -> Unit)? = null
    ): Flow<GCResult<List<BlackUiData>>> = blackRepository.getHomeLayout(pageCode)
        .map {
            when (it) {
                is GCResult.Success -> {
                    // Data that is missing or is not a BlackHomeResponse turns the whole result
                    // into an error, not an empty list.
                    val response = it.data as? BlackHomeResponse
                    if (response == null) {
                        GCResult.Error(NullPointerException().errorHandling())
                    } else {
                        onAfterSuccess?.invoke(response)
                        // Null items give an empty list; otherwise the cells are concatenated, so
                        // a banner, a product with three places and a footer give 1 + 4 + 1 = 6
                        // cells.
                        GCResult.Success(response.items?.flatMap { module -> mappingToUiData(module, map) } ?: emptyList())
                    }
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }

    /**
     * False for a null id; otherwise true when any stored wish has the same placeId.
     */
    suspend fun getIsZzim(placeId: Long?): Boolean {
        val wishes = blackRepository.getLocalWishes()

        return placeId != null && wishes.any { it.placeId == placeId }
    }

    /**
     * A module of an unknown type gives no cell; the product module gives its title and the home's places for the
     * stay in [map] (none when they fail to load).
     */
    @OptIn(FlowPreview::class)
    private suspend fun mappingToUiData(module: BlackHomeResponse.BlackModule, map: HashMap<String, Any>): List<BlackUiData> {
        val layouts = module.items.orEmpty()
        val cell = when (module.moduleType) {
            // The three lists are built in the same order, so index i of each refers to the same
            // layout; a missing id or targetId becomes -1.
            BlackHomeModuleType.TOP_BANNER -> BlackUiData.TopBanner(
                bannerList = layouts.mapIndexed { index, layout ->
                    Banner(layout.contents?.firstOrNull()?.content, layout.scheme).apply {
                        gtmEvent = BH_AS.BH_AS_5(
                            subTitle = module.title,
                            parentId = layout.targetId?.toString(),
                            itemName = layout.title,
                            itemIndex = index.toString()
                        )
                    }
                },
                ids = layouts.map { layout -> layout.id ?: -1 },
                targetIds = layouts.map { layout -> layout.targetId ?: -1 }
            )
            BlackHomeModuleType.CATEGORY -> BlackUiData.Category(layouts, module.directoryId)
            BlackHomeModuleType.PRODUCT -> BlackUiData.ProductTitle(module.title, module.desc)
            BlackHomeModuleType.FOOTER -> BlackUiData.Footer(module.desc, module.btnTitle, module.scheme)
            // A null module type yields no cell and ends with an empty list; otherwise the module
            // id is copied onto the cell.
            null -> null
        }?.apply { id = module.id } ?: return emptyList()
        if (module.moduleType != BlackHomeModuleType.PRODUCT) return listOf(cell)
        // Every product module makes its own call with the same map and waits for its first
        // non-Loading result.
        val places = plpUseCase.getHomePLP(map).first { it !is GCResult.Loading }
        // On an error the title cell stays and the places are dropped.
        return listOf(cell) + ((places as? GCResult.Success)?.data ?: emptyList())
    }
}
