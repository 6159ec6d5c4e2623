package kr.solvavik.abouthere.mypage.model.interfaces

/**
 * Component whose bullet flag can be refreshed from getApiUrl, which may be null.
 */
interface MenuApi {
    fun getApiUrl(): String?
    fun componentId(): Int
    fun getBullet(): Boolean
    fun setBullet(bullet: Boolean?)
}
