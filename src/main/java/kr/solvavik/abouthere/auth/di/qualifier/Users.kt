/*
 * Qualifier that keeps the Users client, Retrofit, header config and URL manager apart from other
 * bindings.
 */
package kr.solvavik.abouthere.auth.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Users
