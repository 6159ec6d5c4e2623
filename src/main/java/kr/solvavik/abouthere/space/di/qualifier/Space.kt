/*
 * Dependency-injection qualifier: a binding and an injection point that both carry it are matched
 * together.
 */
package kr.solvavik.abouthere.space.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Space
