/*
 * Holds an age together with a child number, both plain integers.
 */
package kr.solvavik.abouthere.foreign.model.internal

data class ChildAgeInfo(
    val age: Int,
    val childNumber: Int
)
