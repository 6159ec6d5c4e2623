/*
 * Runs block on a non-null, non-empty list and returns that list; otherwise returns null without
 * calling block.
 */
package kr.solvavik.abouthere.common.yds.extension

import kotlinx.collections.immutable.ImmutableList

/**
 * takeIfNotEmpty for [ImmutableList]
 */
inline fun <T> ImmutableList<T>?.takeIfNotEmptyForImmutable(block: (ImmutableList<T>) -> Unit): ImmutableList<T>? {
    this?.takeIf { it.isNotEmpty() }?.let { nonEmptyList ->
        block(nonEmptyList)
        return nonEmptyList
    }
    return null
}
