/*
 * Qualifier linking the BaseNetworkConfig Retrofit to its @Media-tagged OkHttpClient.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Media
