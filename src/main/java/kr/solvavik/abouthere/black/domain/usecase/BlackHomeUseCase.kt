package kr.solvavik.abouthere.black.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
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
     * map holds the stay dates (checkIn/checkOut) of the home; the product cells load their
     * places with the same dates, so the layout call itself only takes the page code.
     */
    fun getHomeUiData(
        pageCode: String?,
        map: HashMap<String, Any>,
        onAfterSuccess: ((BlackHomeResponse) -> Unit)? = null
    ): Flow<GCResult<List<BlackUiData>>> = blackRepository.getHomeLayout(pageCode)
        .map {
            when (it) {
                is GCResult.Success -> {
                    val response = it.data as? BlackHomeResponse
                    if (response == null) {
                        GCResult.Error(NullPointerException().errorHandling())
                    } else {
                        onAfterSuccess?.invoke(response)
                        GCResult.Success(response.items?.mapNotNull { module -> mappingToUiData(module) } ?: emptyList())
                    }
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }

    suspend fun getIsZzim(placeId: Long?): Boolean {
        val wishes = blackRepository.getLocalWishes()

        return placeId != null && wishes.any { it.placeId == placeId }
    }

    /**
     * A module of an unknown type gives no cell.
     */
    private fun mappingToUiData(module: BlackHomeResponse.BlackModule): BlackUiData? {
        val layouts = module.items.orEmpty()
        return when (module.moduleType) {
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
            BlackHomeModuleType.PRODUCT -> BlackUiData.Product(module.title, module.desc, module.rowSize ?: 0)
            BlackHomeModuleType.FOOTER -> BlackUiData.Footer(module.desc, module.btnTitle, module.scheme)
            null -> null
        }?.apply { id = module.id }
    }
}
