/*
 * Throwable holding only a message, with no cause; catching Exception misses it.
 */
package kr.solvavik.abouthere.domestic.data.model.exception

class CategoryHomeExhibitApiException(message : String) : Throwable(message)
