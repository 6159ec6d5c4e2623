/*
 * Qualifier that keeps this feature's OkHttpClient and Retrofit bindings apart from other bindings
 * of the same types.
 */
package kr.solvavik.abouthere.zzim.remote.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Zzim
