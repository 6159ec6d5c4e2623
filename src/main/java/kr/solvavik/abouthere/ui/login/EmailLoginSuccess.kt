package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.User

/**
 * 이메일 로그인 성공 처리
 */
internal suspend fun LoginViewModel.emailLoginSuccess(user: User) {
    // Email login shares the common success path with other login types.
    handleLoginSuccess(user)
}
