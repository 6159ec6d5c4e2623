/*
 * Holds limitCount; because message overrides Throwable.message, reading it returns the raw
 * argument, not the joined string.
 */
package kr.solvavik.abouthere.core.data.model.exception

class RetryException(
    val limitCount: Long,
    val errorCode: String? = null,
    override val message: String? = null
) : Exception("$errorCode, $message")
