package kr.solvavik.abouthere.mango.model.ui

import com.naver.maps.map.overlay.Marker
import java.io.Serializable
import kr.solvavik.abouthere.mango.model.response.EatDeal

/**
 * Serializable is declared, but serializing fails if marker is non-null, because Marker is not
 * Serializable.
 */
data class EatDealMapUiData(
    val eatDeal: EatDeal?,
    var marker: Marker?
): Serializable
