/*
 * Suspending function that packs a visibility flag and a possibly null toolbar into one Pair,
 * unchanged.
 */
package kr.solvavik.abouthere.ui.building

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

private class ToolbarPairTransform : suspend (Boolean, ListToolbar?) -> Pair<Boolean, ListToolbar?> {
    override suspend fun invoke(visible: Boolean, toolbar: ListToolbar?): Pair<Boolean, ListToolbar?> {
        return visible to toolbar
    }
}
