/*
 * Enum with exactly two constants, NORMAL and REPEAT, and no other members.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

enum class ContentAction {
    NORMAL, REPEAT
}
