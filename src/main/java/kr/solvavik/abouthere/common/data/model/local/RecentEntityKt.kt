/*
 * Builds a recent item's report payload with the id in exactly one of its two id fields.
 */
@file:JvmName("RecentEntityKt")

package kr.solvavik.abouthere.common.data.model.local

import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * 체험(ACTIVITY) 상품은 productUid, 그 외 상품은 productId 로 구분하여 ReportData 를 생성
 */

fun RecentEntity.mapperReportData() : RecentEntity.ReportData {
    // ACTIVITY sends the id as productUid: id 7 gives productId null, productUid 7.
    return if(this.serviceType == ServiceType.ACTIVITY.serviceType) {
        RecentEntity.ReportData(
            productId = null,
            productUid = this.productId,
            title = this.title
        )
    } else {
        RecentEntity.ReportData(
            productId = this.productId,
            productUid = null,
            title = this.title
        )
    }
}
