/*
 * Holds one room's place, stay window, contact and review details as an immutable value that Java
 * serialization can carry.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

import kr.solvavik.abouthere.core.base.model.internal.Page

import org.joda.time.DateTime

data class RoomItemModel(
    val placeId: Int? = 0,
    val placeTitle: String? = "",
    val categoryId: Int? = 0,
    val roomId: Int? = 0,
    val roomName: String? = null,
    val checkIn: DateTime? = null,
    val checkOut: DateTime? = null,
    val phone: String? = "",
    val page: Page? = null,
    val address: String? = "",
    val reviewCount: Int? = 0,
    val isBlack: Boolean? = false,
    val categoryUiData: CategoryUiData? = null,
    val person: Int = 2
): Serializable
