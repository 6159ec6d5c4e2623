/*
 * Tells apart the search client, Retrofit, header config and UrlManager from same-typed bindings.
 */
package kr.solvavik.abouthere.domestic.remote.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DomesticSearch
