/*
 * Qualifier that separates the review HeaderConfig, OkHttpClient and Retrofit bindings.
 */
package kr.solvavik.abouthere.review.remote.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Review
