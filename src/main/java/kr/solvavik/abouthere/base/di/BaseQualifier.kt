/*
 * Marks the base-layer bindings apart from unqualified bindings of the same type.
 */
package kr.solvavik.abouthere.base.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseQualifier
