/*
 * Extends Throwable directly, so a catch of Exception won't catch it.
 */
package kr.solvavik.abouthere.domestic.data.model.exception

class CategoryHomeExhibitAreaApiException(message : String) : Throwable(message)
