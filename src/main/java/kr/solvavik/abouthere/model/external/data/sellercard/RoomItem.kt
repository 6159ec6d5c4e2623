/*
 * Models one room on a seller card; every field is nullable, so readers must check each value
 * before use.
 */
package kr.solvavik.abouthere.model.external.data.sellercard

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import java.io.Serializable

data class RoomItem(
    val id: Int?,
    val name: String?,
    val label: Label?,
    val price: Price?,
    val badges: List<Badge>?,
    val elite: Boolean?,
    val soldOut: SoldOut?
): Serializable
