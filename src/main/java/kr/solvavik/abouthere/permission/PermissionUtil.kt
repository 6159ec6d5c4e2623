/*
 * Routes each permission result from the flow to the matching handler set in a
 * PermissionResultState block, and can start collecting the flow in a given scope.
 */
package kr.solvavik.abouthere.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun Flow<PermissionResult>.onEachPermissionResultState(
    block: PermissionResultState.() -> Unit
) = onEach { result ->
    val state = PermissionResultState().apply(block)

    when (result) {
        is PermissionResult.Granted -> state.onGranted?.invoke(result.permissionKind)
        is PermissionResult.Denied -> state.onDenied?.invoke(result.permissionKind, result.deniedPermissions)
        is PermissionResult.TimeoutOccured -> state.onTimeoutOccured?.invoke(result.permissionKind)
    }
}

fun Flow<PermissionResult>.permissionLaunchIn(scope: CoroutineScope, block: PermissionResultState.() -> Unit) {
    onEachPermissionResultState(block).launchIn(scope)
}
