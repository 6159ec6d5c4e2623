/*
 * Pairs an Int code with optional text; the message reads "code : <code>, <msg>".
 */
package kr.solvavik.abouthere.core.data.model.exception

class NetworkException(
    val code: Int,
    val msg: String?
): Exception("code : $code, $msg")
