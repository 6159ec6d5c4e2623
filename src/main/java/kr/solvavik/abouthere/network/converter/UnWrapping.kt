package kr.solvavik.abouthere.network.converter

/**
 * data를 Wrapping 되지 않은 Response
 * 이 Annotation 이 있으면 Envelope 를 풀지 않고 다음 Converter 로 처리함
 */
@Retention
annotation class UnWrapping
