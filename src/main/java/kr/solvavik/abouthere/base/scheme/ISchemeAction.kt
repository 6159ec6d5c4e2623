/*
 * Declares how schemes are sent: a URL sent through a Context, a main-screen scheme posted, and a
 * coroutine-scoped subscription whose suspend consumer receives Bus.Scheme.InAppMainScheme events.
 */
package kr.solvavik.abouthere.base.scheme

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

interface ISchemeAction {
    /**
     * scheme 이동
     */
    fun sendScheme(context: Context, largeObjectManager: LargeObjectManager? = null, url: String?)

    fun schemeMainSubscribeIn(coroutineScope: CoroutineScope, busConsumer: suspend (data: Bus.Scheme.InAppMainScheme)->Unit)
    fun sendMainScheme(schemeModel: SchemeParam.ActionDetailParam)
}
