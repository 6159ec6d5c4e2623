/*
 * Exposes a permission result flow as a cold Boolean flow, where each collection collects the
 * upstream through PermissionGrantedCollector and gets true only for Granted.
 */
package kr.solvavik.abouthere.base.manager.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.permission.PermissionResult

class PermissionGrantedFlow internal constructor(
    private val upstream : Flow<PermissionResult>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PermissionGrantedCollector(collector))
    }
}
