/*
 * Once location permission is granted, starts a location lookup through GCLocationManager with the
 * stored context and listener; the permission kind argument goes unused.
 */
package kr.solvavik.abouthere.base.manager.location

import android.content.Context
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.permission.PermissionKind

internal class FindLocationGranted(
    private val manager: GCLocationManager,
    private val context: Context,
    private val listener: ILocationListener
) {
    suspend operator fun invoke(permissionKind: PermissionKind) {
        manager.findLocation(context, listener)
    }
}
