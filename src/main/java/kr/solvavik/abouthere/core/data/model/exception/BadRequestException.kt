/*
 * An exception holding four nullable error fields; its message joins code, errorCode, errorMessage
 * and info, and prints any null field as "null".
 */
package kr.solvavik.abouthere.core.data.model.exception

class BadRequestException(
    val info: String?,
    val code: String?,
    val errorCode: String?,
    val errorMessage: String?
) : Exception("code: $code, errorCode: $errorCode, errorMessage: $errorMessage, $info")
