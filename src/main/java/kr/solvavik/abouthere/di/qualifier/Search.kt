/*
 * Dagger qualifier with binary retention for choosing a specific binding.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Search
