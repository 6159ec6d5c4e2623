/*
 * Lets a component, found by componentId, expose an optional apiUrl and a bullet flag.
 */
package kr.solvavik.abouthere.mypage.model.interfaces

interface MenuApi {
    val apiUrl: String?
    fun componentId(): Int
    var bullet: Boolean
    fun setBullet(bullet: Boolean?)
}
