/*
 * Qualifier selecting the V5Api binding provided by ApiModule.
 */
package kr.solvavik.abouthere.base.remote.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class V5
