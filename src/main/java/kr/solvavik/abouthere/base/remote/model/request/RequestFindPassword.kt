package kr.solvavik.abouthere.base.remote.model.request

import java.io.Serializable

/**
 * 비밀번호 찾기 요청
 *
 * @param email 이메일
 * @param authno 인증 번호
 * @param authkey 인증키
 * @param upw 변경할 비밀번호
 */
data class RequestFindPassword(
    private val email: String? = null,
    private val authno: String? = null,
    private val authkey: String? = null,
    private val upw: String? = null
) : Serializable
