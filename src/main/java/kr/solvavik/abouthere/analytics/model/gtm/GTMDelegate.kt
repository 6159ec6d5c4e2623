/*
 * Contract for sending tagged events and for updating a screen property of type T by mapping its
 * current value.
 */
package kr.solvavik.abouthere.analytics.model.gtm

interface GTMDelegate<T : GTMScreenProperty> {

    val gtmLogEvent: (tag: TagCode?, viewPagerCurrentPosition: Int?) -> Unit

    fun sendGTMLogEvent(tagCode: TagCode)

    fun changeGTMScreenProperty(block: (T) -> T)

    fun getGTMScreenProperty(): T
}
