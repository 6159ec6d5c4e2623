/*
 * Holds optional outcome callbacks, set directly or through the grantedBy and deniedBy setters.
 */
package kr.solvavik.abouthere.permission

class PermissionResultState {
    var onGranted: (suspend (PermissionKind) -> Unit)? = null
    var onDenied: ((PermissionKind, List<String>?) -> Unit)? = null
    var onTimeoutOccured: ((PermissionKind) -> Unit)? = null

    /**
     * JvmName avoids a JVM signature clash with the property setter.
     */
    @JvmName("grantedBy")
    fun setOnGranted(block: suspend (PermissionKind) -> Unit) { onGranted = block }

    @JvmName("deniedBy")
    fun setOnDenied(block: (PermissionKind, List<String>?) -> Unit) { onDenied = block }
}
