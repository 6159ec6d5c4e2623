/*
 * Builds a ReportData from a RecentEntity. For the ACTIVITY service type, productId goes into
 * productUid and productId is left null. For any other type, productId goes into productId.
 */
@file:JvmName("RecentEntityKt")

package kr.solvavik.abouthere.base.data.db.entity

import kr.solvavik.abouthere.base.model.ServiceType

fun RecentEntity.mapperReportData(): RecentEntity.ReportData {
    return if (this.serviceType == ServiceType.ACTIVITY.serviceType)
        RecentEntity.ReportData(null, this.productId, this.title)
    else
        RecentEntity.ReportData(this.productId, null, this.title)
}
