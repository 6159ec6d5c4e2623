/*
 * Callable object that passes its Boolean argument directly to gcLogD.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.lib.gclog.gcLogD

object CategoryAreasLogger : (Boolean) -> Unit {
    override fun invoke(areas: Boolean) {
        gcLogD(areas)
    }
}
