/*
 * Qualifier kept at runtime, letting Dagger tell apart two bindings of one type.
 */
package kr.solvavik.abouthere.base.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
