/*
 * Exception holding a message; a null msg becomes the text "null".
 */
package kr.solvavik.abouthere.base.exception

class ForbiddenException(
    val msg: String?
) : Exception(msg.toString())
