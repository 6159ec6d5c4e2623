package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

/**
 * 최근 본 숙소 상세 클릭
 */
class BrazeRecentItem(
    val categoryId: Int,
    val productId: Int,
    val title: String
) : BrazeEvent(ServiceType.YG.name)
