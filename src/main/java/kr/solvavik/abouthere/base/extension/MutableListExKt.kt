/*
 * Removes every element matching predicate in one pass with the list's own iterator, and returns
 * true if at least one element was removed.
 */
package kr.solvavik.abouthere.base.extension

fun <T> MutableList<T>.removeFilter(predicate: (T) -> Boolean): Boolean {

    var isSuccessRemoveItem = false
    val iterator = iterator()

    while (iterator.hasNext()) {
        val item = iterator.next()
        if (predicate(item)) {
            iterator.remove()
            isSuccessRemoveItem = true
        }
    }

    return isSuccessRemoveItem
}
