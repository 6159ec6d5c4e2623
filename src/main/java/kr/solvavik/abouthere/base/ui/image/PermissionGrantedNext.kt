/*
 * Permission-granted callback that runs next, ignoring the permission kind and denied list.
 */
package kr.solvavik.abouthere.base.ui.image

import kr.solvavik.abouthere.permission.PermissionKind

/**
 * onPermissionGranted에서 next 실행용 Function2입니다.
 */

class PermissionGrantedNext(
    private val next: () -> Unit,
) : (PermissionKind, List<String>?) -> Unit {

    override fun invoke(kind: PermissionKind, deniedList: List<String>?) {
        next()
    }
}
