/*
 * Cold flow that adapts a menu API response flow into component-id/exists pairs. Each collect
 * subscribes to the upstream anew and routes every emission through a MenuApiUpdateCollector bound
 * to the given api.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.interfaces.MenuApi

class MenuApiUpdateFlow(
    private val flow: Flow<GCResult<Envelope<Map<String, Any>?>>>,
    private val api: MenuApi,
) :
    Flow<GCResult<Pair<Int, Boolean>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<Pair<Int, Boolean>>>) {
        flow.collect(
            MenuApiUpdateCollector<Any?>(
                collector,
                api = api
            )
        )
    }
}
