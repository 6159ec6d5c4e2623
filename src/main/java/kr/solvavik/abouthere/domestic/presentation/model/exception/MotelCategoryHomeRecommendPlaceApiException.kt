/*
 * Throwable subclass holding only a message string, with no extra fields or behavior.
 */
package kr.solvavik.abouthere.domestic.presentation.model.exception

class MotelCategoryHomeRecommendPlaceApiException(message: String) : Throwable(message)
