/*
 * Holds one selectable room option: its display and price text, an optional stepper CountModel,
 * and a mutable count that starts at 0.
 */
package kr.solvavik.abouthere.model.internal

import kr.solvavik.abouthere.common.ui.stepper.CountModel

data class RoomOptionItem(
    val type: RoomOptionType = RoomOptionType.PERSONNEL,
    val image: List<String>?,
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val price: Long?,
    val displayPrice: String?,
    val priceDescription: String?,
    val isPayDirect: Boolean = false,
    val countModel: CountModel?,
    var count: Int = 0,
)
