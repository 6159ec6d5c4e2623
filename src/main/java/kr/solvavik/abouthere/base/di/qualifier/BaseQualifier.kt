/*
 * Qualifier stored in class files but invisible to reflection, separating same-typed bindings.
 */
package kr.solvavik.abouthere.base.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseQualifier
