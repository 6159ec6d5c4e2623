package kr.solvavik.abouthere.common.yds.exception

/**
 * 강조 스타일을 AnnotatedString 에 적용하지 못했을 때 보고하는 예외. message 에 적용하려던 스타일 목록을 담는다.
 */
class AnnotatedStringException(message: String, cause: Throwable) : Exception(message, cause)
