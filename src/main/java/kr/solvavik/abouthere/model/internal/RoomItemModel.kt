/*
 * Holds one room listing's place, check-in and check-out times, contact and display data as an
 * immutable value that Java serialization can carry.
 */
package kr.solvavik.abouthere.model.internal

import kr.solvavik.abouthere.base.model.internal.Page
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Every field is nullable with a default, so callers pass any subset by name; equality compares
 * all twelve fields.
 */
data class RoomItemModel(
    val placeId: Int? = 0,
    val placeTitle: String? = "",
    val categoryId: Int? = 0,
    val roomId: Int? = 0,
    val checkIn: DateTime? = null,
    val checkOut: DateTime? = null,
    val phone: String? = "",
    val page: Page? = null,
    val address: String? = "",
    val reviewCount: Int? = 0,
    val isBlack: Boolean? = false,
    val categoryUiData: CategoryUiData? = null
): Serializable
