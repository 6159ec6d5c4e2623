/*
 * Pairs the enabled flag with the toolbar, the type that ObserveDataCollector receives.
 */
package kr.solvavik.abouthere.ui.search.result

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

suspend fun onInitToolbar(enabled: Boolean, toolbar: ListToolbar): Pair<Boolean, ListToolbar> {
    return enabled to toolbar
}
