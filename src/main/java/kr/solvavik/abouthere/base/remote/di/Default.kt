/*
 * Qualifier tagging the shared OkHttpClient, Retrofit and header Interceptor bindings.
 */
package kr.solvavik.abouthere.base.remote.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Default
