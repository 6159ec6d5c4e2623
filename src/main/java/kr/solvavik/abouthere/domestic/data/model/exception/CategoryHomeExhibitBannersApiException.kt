/*
 * Message-only Throwable; a catch block for Exception does not catch it.
 */
package kr.solvavik.abouthere.domestic.data.model.exception

class CategoryHomeExhibitBannersApiException(message : String) : Throwable(message)
