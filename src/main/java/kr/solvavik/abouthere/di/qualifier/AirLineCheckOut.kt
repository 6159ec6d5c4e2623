/*
 * Dagger qualifier that tells apart bindings of the same type.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AirLineCheckOut
