/*
 * Turns each permission result into whether it is granted and forwards that Boolean downstream.
 */
package kr.solvavik.abouthere.base.manager.location

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.permission.PermissionResult

class PermissionGrantedCollector<T> internal constructor(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a PermissionResult throws ClassCastException here.
        value as PermissionResult

        downstream.emit(value is PermissionResult.Granted)
    }
}
