/*
 * Separate Dagger qualifier with binary retention, stored in bytecode and unreadable by
 * reflection.
 */
package kr.solvavik.abouthere.auth.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GeocodingQualifier
