package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

/**
 * Braze events
 */
class FavoriteEvent(val categoryId: String, val productId: Int, val productName: String, val isBlack: Boolean, val isFavorite: Boolean): BrazeEvent(ServiceType.YG.name)
