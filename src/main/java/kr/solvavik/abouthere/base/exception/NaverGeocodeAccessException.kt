/*
 * Keeps the nullable msg as a property; a null msg becomes the message text "null".
 */
package kr.solvavik.abouthere.base.exception

class NaverGeocodeAccessException(
    val msg: String?
): Exception(msg.toString())
