/*
 * Lets a component, found by its componentId, expose and update its count.
 */
package kr.solvavik.abouthere.mypage.model.interfaces

interface CountUpdate {
    fun componentId(): Int
    val count: Int
    fun setCount(count: Int?)
}
