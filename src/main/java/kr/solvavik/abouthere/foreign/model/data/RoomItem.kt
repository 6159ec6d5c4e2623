/*
 * Describes one bookable room: its names, price, badges, sold-out state and guest limits, all
 * nullable.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

/**
 * Java serialization also needs Price, Badge and SoldOut to be Serializable.
 */
data class RoomItem(
    val roomId: Int?,
    val name: String?,
    val nameKr: String?,
    val price: Price?,
    val badges: List<Badge>?,
    val soldOut: SoldOut?,
    val title: String?,
    val standardPersonnel: Int?,
    val maxPersonnel: Int?,
    val maxInfant:Int?
) : Serializable
