/*
 * carries the envelope; its message is msg, else message, else null.
 */
package kr.solvavik.abouthere.network.model

class HttpResponseException(val envelope: Envelope<*>?) : Exception(envelope?.msg ?: envelope?.message)
