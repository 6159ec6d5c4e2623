/*
 * Age categories for an add-on option, with NONE for options that have none.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

enum class RoomAdditionalOptionAgeType : Serializable {
    INFANT,
    CHILD,
    ADULT,
    NONE
}
