/*
 * Qualifier pairing the Braze Retrofit with its @Braze OkHttpClient dependency.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Braze
