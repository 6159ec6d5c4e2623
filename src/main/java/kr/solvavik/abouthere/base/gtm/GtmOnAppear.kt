/*
 * Receives appear callbacks from a scroll listener and forwards analytics tags through logEvent:
 * onAppear first hands the position to onAppearPosition, then logs the item's own tag in appear
 * mode and each inner tag. The appeared flag is shared with the listener through isAppear().
 */
package kr.solvavik.abouthere.base.gtm

import java.util.concurrent.atomic.AtomicBoolean
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener

open class GtmOnAppear : AppearOnScrollListener.OnAppear {

    var gtmEvent : TagCode? = null

    // 항상 실행
    override val isAppearAlwaysCall: Boolean = false

    override val appearPercent: Float = 70f
    private val appeared: AtomicBoolean = AtomicBoolean(false)

    override fun isAppear(): AtomicBoolean = appeared

    var logEvent : ((TagCode?, Int?) -> Unit)? = null

    var onAppearPosition : ((Int) -> Unit)? = null

    private val innerGtmEventList = mutableListOf<TagCode>()

    /**
     * Logs each tag with no position, only when the list is non-empty and the item has already
     * appeared.
     */
    fun callAppearList(list : List<TagCode>?) {
        list?.let {
            if (it.isNotEmpty() && isAppear().get()) {
                it.forEach {
                    logEvent?.invoke(it, null)
                }
            }
        }
    }

    override fun onAppear(pos: Int) {
        onAppearPosition?.invoke(pos)

        gtmEvent?.let {
            if (it.isAppearMode) {
                logEvent?.invoke(gtmEvent, pos)
            }
        }

        // 하위 리스트
        innerGtmEventList.forEach {
            logEvent?.invoke(it,pos)
        }
    }

    /**
     * Null or empty input leaves the old inner tags in place.
     */
    fun setInnerOnAppearList(tags : List<TagCode>?) {
        tags?.let {
            if(it.isNotEmpty()) {
                innerGtmEventList.clear()
                innerGtmEventList.addAll(it)
            }
        }
    }
}
