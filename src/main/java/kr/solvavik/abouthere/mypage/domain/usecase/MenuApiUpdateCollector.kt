/*
 * Translates each upstream menu API result into a result holding this menu's component id and
 * whether the response map reports it as existing.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.interfaces.MenuApi

class MenuApiUpdateCollector<T>(
    private val collector: FlowCollector<GCResult<Pair<Int, Boolean>>>,
    private val api: MenuApi,
) : FlowCollector<GCResult<Envelope<Map<String, Any>?>>> {

    override suspend fun emit(value: GCResult<Envelope<Map<String, Any>?>>) {

        val data = when (value) {
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Success -> {
                val component = value.data
                if (component != null) {
                    // The flag is true only when the map's "exists" entry is a Boolean true. A
                    // missing map, a missing key or a non-Boolean value such as "yes" all give
                    // false.
                    GCResult.Success(
                        api.componentId() to ((component.data?.get("exists") as? Boolean) ?: false)
                    )
                } else {
                    // A success carrying no envelope goes downstream as an error, not as a default
                    // pair.
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }

            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }
        }
        collector.emit(data)
    }
}
