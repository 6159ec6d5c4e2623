/*
 * Carries one product's identity, category, price and location as an immutable Serializable value
 * for analytics; each property has a default, so callers pass only known fields by name.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.Serializable

import kr.seltara.report.types.ServiceType

/**
 * Prices and counts default to zero, not null, so a missing value reads as a real zero.
 */
data class AnalyticsProduct(

    val serviceType: ServiceType = ServiceType.YG,

    val productId: Int? = null,
    val productName: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val categoryCodeName: String? = null,
    val isBlack: Boolean = false,
    val address: String? = null,
    val price: Double = 0.0,
    val discountPrice: Double = 0.0,

    val areaData: BrazeEvent? = null,
    val areaId: Int? = null,
    val areaName: String? = null,
    val subAreaId: Int? = null,
    val subAreaName: String? = null,
    val city: String? = null,
    val town: String? = null,

    val foreignProductPrice: String? = null,

    val service: String? = null,
    val country: String? = null,
    val brandId: String? = null,
    val resultCount: Int = 0,
    val availableCount: Int = 0
) : Serializable
