package kr.solvavik.abouthere.core.domain.model

/**
 * 오류 코드와 메시지
 */
data class GCErrorModel(
    val code: String? = null,
    val message: String? = null,
) {
    companion object {
        /** 로그인이 필요한 요청을 비로그인 상태에서 보낼 때 */
        val unauthorized = GCErrorModel(code = "401", message = "Unauthorized")
    }
}
