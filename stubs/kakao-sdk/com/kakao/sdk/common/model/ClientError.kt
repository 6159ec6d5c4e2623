// Stand-in for the Kakao SDK v2's client-side errors (com.kakao.sdk.common.model), which no registry serves.
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    /** 사용자가 취소 */
    Cancelled,

    /** 이 기기에서 지원하지 않음 */
    NotSupported,
}

class ClientError(val reason: ClientErrorCause, message: String? = reason.name) : RuntimeException(message)
