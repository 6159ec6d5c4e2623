/*
 * Outcomes of one permission request; Denied also carries the denied permission names, which may
 * be null.
 */
package kr.solvavik.abouthere.permission

sealed class PermissionResult {
    data class Granted(
        val permissionKind: PermissionKind
    ): PermissionResult()

    data class Denied(
        val permissionKind: PermissionKind,
        val deniedPermissions: List<String>?
    ): PermissionResult()

    data class TimeoutOccured(
        val permissionKind: PermissionKind
    ): PermissionResult()
}
