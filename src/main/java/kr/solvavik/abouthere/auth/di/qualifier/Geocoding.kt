/*
 * Dagger qualifier whose binary retention keeps it in class files, hidden from reflection.
 */
package kr.solvavik.abouthere.auth.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Geocoding
