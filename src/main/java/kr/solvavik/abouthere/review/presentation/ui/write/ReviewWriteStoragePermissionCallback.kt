package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.gcLogD

/** 저장소 권한 부여 후 콜백. */
internal class ReviewWriteStoragePermissionCallback(
    private val onAfterGranted: (() -> Unit)?,
) : suspend (PermissionKind) -> Unit {
    /** 권한 부여 로그 후 [onAfterGranted] 실행. */
    override suspend fun invoke(kind: PermissionKind) {
        gcLogD("저장소 접근 퍼미션 부여 완료", kind)
        // The callback is nullable, so when none is given the grant is only logged.
        onAfterGranted?.invoke()
    }
}
