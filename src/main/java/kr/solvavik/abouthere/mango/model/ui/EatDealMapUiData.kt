package kr.solvavik.abouthere.mango.model.ui

import com.naver.maps.map.overlay.Marker
import java.io.Serializable
import kr.solvavik.abouthere.mango.model.response.EatDeal

/**
 * Serializable: the deal is serialized with it, while the marker, which is not Serializable and
 * belongs to the map it is drawn on, is left out and comes back null.
 */
data class EatDealMapUiData(
    val eatDeal: EatDeal?,
    @Transient var marker: Marker?
): Serializable
