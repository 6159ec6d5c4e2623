package kr.solvavik.abouthere.base.manager.location

import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.permission.PermissionKind

internal class FindLocationDenied(
    private val listener: ILocationListener
) {
    /**
     * The kind and the permission list are ignored, so every denial reports the same failure code
     * to the listener.
     */
    operator fun invoke(
        kind: PermissionKind,
        permissions: List<String>?
    ) {
        // failure code reported when the location permission is denied
        listener.onLoadingFail(2)
    }
}
