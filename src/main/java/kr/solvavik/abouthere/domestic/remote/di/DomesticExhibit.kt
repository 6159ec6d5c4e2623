/*
 * Tells apart NetworkModule's OkHttpClient and Retrofit from same-typed bindings.
 */
package kr.solvavik.abouthere.domestic.remote.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DomesticExhibit
