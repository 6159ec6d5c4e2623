package kr.solvavik.abouthere.base.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Binary-retained qualifier, read by Dagger at compile time, marking one same-typed binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForeignWeb
