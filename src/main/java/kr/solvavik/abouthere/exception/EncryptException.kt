/*
 * Exposes json as a field and passes it, possibly null, as the message.
 */
package kr.solvavik.abouthere.exception

class EncryptException(val json: String?, cause: Throwable): Exception(json, cause)
