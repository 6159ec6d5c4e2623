package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

// 휴대폰번호 인증 실패 시 공통 에러 다이얼로그 표시
internal fun PinAuthViewModel.verifyPhoneError(entity: ErrorEntity) = setErrorDialog(entity)
