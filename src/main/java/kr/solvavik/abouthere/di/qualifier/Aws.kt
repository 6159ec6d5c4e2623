/*
 * Qualifier pairing the S3 Retrofit with the @Aws-tagged OkHttpClient it consumes.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Aws
