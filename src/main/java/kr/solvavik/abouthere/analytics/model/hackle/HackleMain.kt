/*
 * Bottom tab click events of the main screen, one object per tab with a fixed key.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

/**
 * Bottom tab clicks of the main screen, one key per tab.
 */
sealed class HackleMain(override var key: String) : HackleEvent(key) {
    /**
     * Runs for every subtype, so each tab event gets the service type without an init of its own.
     */
    init {
        +(SERVICE to ServiceType.YG.name)
    }

    object ClickHomeTab : HackleMain("click.main-home_tab")
    object ClickSearchTab : HackleMain("click.main-search_tab")
    object ClickNearTab : HackleMain("click.main-around_tab")
    object ClickZzimTab : HackleMain("click.main-zzim_tab")
    object ClickMyTab : HackleMain("click.main-my_tab")
}
