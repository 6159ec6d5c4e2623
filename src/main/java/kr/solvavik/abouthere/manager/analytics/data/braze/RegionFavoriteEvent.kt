package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.analytics.model.data.AreaData
import kr.solvavik.abouthere.analytics.model.data.SubwayData
import kr.seltara.report.types.ServiceType

/**
 * Braze events
 */
class RegionFavoriteEvent(
    val categoryId: String?, val productId: Int, val productName: String?,
    val isBlack: Boolean, val isFavorite: Boolean,
    val areas: List<AreaData>?,
    val subwayAreas: List<SubwayData>?,
): BrazeEvent(ServiceType.YG.name)
