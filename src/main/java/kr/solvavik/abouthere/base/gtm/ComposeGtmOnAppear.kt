/*
 * Reports one Compose item's analytics tags through logEvent: onAppear sends the item's own tag if
 * it is in appear mode, then each inner tag, all with the position. The tags sit in snapshot state
 * so composition can observe them, and nothing is reported until logEvent is set.
 */
package kr.solvavik.abouthere.base.gtm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicBoolean
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.common.ui_compose.appear.OnAppear

@Stable
data class ComposeGtmOnAppear(
    override val isAppear : AtomicBoolean = AtomicBoolean(false),
    override val isAppearAlwaysCall : Boolean = false
) : OnAppear {

    private val gtmEventState: MutableState<TagCode?> = mutableStateOf(null)
    var gtmEvent
        get() = gtmEventState.value
        set(value) = run { gtmEventState.value = value}

    private val innerOnAppearList = mutableStateListOf<TagCode>()

    override var shouldIgnoreAppearCall = false

    var logEvent: ((TagCode?, Int?) -> Unit)? = null

    fun callAppear(tagCode: TagCode) {
        // Logs with no position, and only once the appear flag is already true.
        if (isAppear.get()) {
            logEvent?.invoke(tagCode, null)
        }
    }

    override fun onAppear(pos: Int) {
        gtmEvent?.let {
            if (it.isAppearMode) {
                logEvent?.invoke(gtmEvent, pos)
            }
        }

        // 하위 리스트
        innerOnAppearList.forEach {
            logEvent?.invoke(it, pos)
        }
    }

    fun setInnerOnAppearList(tags : List<TagCode>?) {
        tags?.let {
            // Null or empty input keeps the previous inner tags instead of clearing them.
            if(it.isNotEmpty()) {
                innerOnAppearList.clear()
                innerOnAppearList.addAll(it)
            }
        }
    }
}
