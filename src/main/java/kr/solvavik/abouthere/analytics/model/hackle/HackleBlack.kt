/*
 * Defines three fixed analytics events with no parameters as singleton objects, each identified
 * only by its key string.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent

sealed class HackleBlack(override var key: String) : HackleEvent(key) {

    object Load : HackleBlack("view.black-home")

    object BannerClick : HackleBlack("click.black-home-banner")

    object CategoryClick : HackleBlack("click.black-home-location_category_btn")

}
