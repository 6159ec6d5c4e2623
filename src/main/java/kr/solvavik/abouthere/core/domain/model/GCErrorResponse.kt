package kr.solvavik.abouthere.core.domain.model

/**
 * 요청을 보내기 전에 판정된 오류. GCResult.Error 로 전달되도록 ErrorEntity 를 잇는다.
 */
sealed class GCErrorResponse : ErrorEntity() {
    abstract val error: GCErrorModel

    data class BadRequest(
        override val error: GCErrorModel,
        override val originalException: Throwable = Exception("code: ${error.code}, message: ${error.message}"),
        override val title: String? = error.message,
    ) : GCErrorResponse()
}
