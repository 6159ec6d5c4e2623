/*
 * Carries a status code; with a null msg the message reads "code : 500, null".
 */
package kr.solvavik.abouthere.base.exception

class ResponseNetworkException(
    val code: Int,
    val msg: String?
) : Exception("code : " + code.toString() + ", " + msg)
