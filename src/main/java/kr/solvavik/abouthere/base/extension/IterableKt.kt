/*
 * Runs f on each element concurrently and returns the results in input order; one failure cancels
 * the rest.
 */
package kr.solvavik.abouthere.base.extension

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <A, B> Iterable<A>.parallelMap(f: suspend (A) -> B): List<B> = coroutineScope {
    map { async { f(it) } }.awaitAll()
}
