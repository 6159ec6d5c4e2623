/*
 * Sends an email login failure to the shared login error handler, tagged as an email user.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 이메일 로그인 오류 처리
 */
internal suspend fun LoginViewModel.emailLoginError(entity: ErrorEntity) {
    handleLoginError(entity, UserType.Email)
}
