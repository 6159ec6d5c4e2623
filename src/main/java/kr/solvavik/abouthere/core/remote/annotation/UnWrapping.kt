package kr.solvavik.abouthere.core.remote.annotation

/**
 * 응답이 래핑된 응답이 아닌 경우
 */
@Retention
annotation class UnWrapping
