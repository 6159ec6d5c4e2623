/*
 * Base for handlers of a parsed scheme: sendScheme runs the optional doOnBefore hook, then the
 * subclass's processScheme, then doOnAfter, in that order; an exception from processScheme skips
 * doOnAfter.
 */
package kr.solvavik.abouthere.base.scheme.v2

import android.content.Context

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeResult

abstract class SchemeAction {

    abstract val context: Context

    abstract val schemeCommonActionManager: ISchemeCommonActionManager

    /**
     * 스킴 호출 시작
     */
    fun sendScheme(schemeParam: SchemeParam, schemeResult: SchemeResult) {
        schemeResult.doOnBefore?.invoke()
        processScheme(schemeParam)
        schemeResult.doOnAfter?.invoke()
    }

    abstract fun processScheme(schemeParam: SchemeParam)
}
