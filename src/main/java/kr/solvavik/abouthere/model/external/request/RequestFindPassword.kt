/*
 * Groups optional email, authno, authkey and upw values into one find-password request; each
 * defaults to null, so a caller can pass any subset.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

/**
 * The fields are private, so other Kotlin code cannot read them back after construction.
 */
data class RequestFindPassword(
    private val email: String? = null,
    private val authno: String? = null,
    private val authkey: String? = null,
    private val upw: String? = null
) : Serializable
