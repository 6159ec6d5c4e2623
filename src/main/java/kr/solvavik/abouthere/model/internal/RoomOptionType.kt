/*
 * Distinguishes the two kinds of room option; RoomOptionItem defaults to PERSONNEL.
 */
package kr.solvavik.abouthere.model.internal

enum class RoomOptionType {
    PERSONNEL, ROOM
}
