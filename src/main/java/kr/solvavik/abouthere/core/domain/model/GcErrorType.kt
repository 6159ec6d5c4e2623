package kr.solvavik.abouthere.core.domain.model

/**
 * 오류 구분
 */
enum class GcErrorType {
    // 원인을 알 수 없는 오류 (예: 시간 초과)
    UNDEFINED,
}
