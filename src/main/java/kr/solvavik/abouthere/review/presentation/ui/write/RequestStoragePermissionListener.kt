/*
 * Adapts a no-argument action into a handler that takes a PermissionResultState.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.permission.PermissionResultState

class RequestStoragePermissionListener(
    private val onAfterGranted: () -> Unit
) : (PermissionResultState) -> Unit {

    override fun invoke(permissionResultState: PermissionResultState) {
        // Only installs the callback, replacing any earlier one; onAfterGranted runs whenever
        // onGranted is called.
        permissionResultState.onGranted = { onAfterGranted() }
    }
}
