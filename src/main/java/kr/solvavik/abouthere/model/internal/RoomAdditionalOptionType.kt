/*
 * Kinds of add-on option. Items store the ordinal, so reordering the constants changes what stored
 * values mean.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

enum class RoomAdditionalOptionType : Serializable {
    PERSONNEL, ROOM
}
