/*
 * Wraps a possibly null Envelope; the message is its msg, otherwise its message, otherwise null.
 */
package kr.solvavik.abouthere.core.data.model.exception

import kr.solvavik.abouthere.core.data.model.remote.Envelope

class HttpResponseException(
    val envelope: Envelope<*>?
) : Exception(envelope?.msg ?: envelope?.message)
