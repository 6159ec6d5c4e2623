/*
 * holds an error code and a message, either of which may be null.
 */
package kr.solvavik.abouthere.network.model

data class EnvelopeError(val code: String?, val message: String?)
