/*
 * Wires a PermissionResultState's granted and denied callbacks to the two supplied lambdas,
 * discarding the denial kind and permission list.
 */
package kr.solvavik.abouthere.base.manager.location

import kr.solvavik.abouthere.permission.PermissionResultState

internal class CheckPermissionLaunch(
    private val granted: () -> Unit,
    private val denied : () -> Unit
) {
    operator fun invoke(permissionLaunchIn: PermissionResultState) {
        permissionLaunchIn.onGranted = { granted() }
        permissionLaunchIn.onDenied = { kind, list -> denied() }
    }
}
