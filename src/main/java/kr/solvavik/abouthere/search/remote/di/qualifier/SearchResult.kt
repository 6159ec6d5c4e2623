/*
 * Second qualifier, distinct from Search, letting two same-typed bindings coexist for injection.
 */
package kr.solvavik.abouthere.search.remote.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SearchResult
