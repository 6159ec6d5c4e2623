/*
 * Passes a failed two-step check error to the shared login handler, converting the integer user
 * type first.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 2단계 인증 여부 확인 오류 처리
 */
internal suspend fun LoginViewModel.onEmailLoginError(entity: ErrorEntity, userType: Int) {
    handleLoginError(entity,  UserType.getUserType(userType))
}
