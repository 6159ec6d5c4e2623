package kr.solvavik.abouthere.base.extension

/**
 * A null list adds nothing; null elements inside it are dropped.
 */
fun <T> MutableList<T>.addAllNotNull(value: List<T?>?) {
    value?.filterNotNull()?.let {
        addAll(it)
    }
}

fun <T> MutableList<T>.addNotNull(value: T?) {
    if (value != null) {
        add(value)
    }
}

/**
 * Pads with emptyItem up to a multiple of colSize, e.g. 7 items with colSize 3 gives 2 fillers, 9
 * items; empty input or colSize below 1 returns the list unchanged.
 */
fun <T> List<T>.fillItems(
    colSize: Int,
    emptyItem: T
) : List<T> {
    if (isEmpty()) return this
    if (colSize < 1) return this

    val size = this.size

    val remainder = size % colSize

    // Shorter than one row is filled to colSize, e.g. 2 items with colSize 4 adds 2.
    val fillCount =  if (size < colSize) {
        colSize - size
    } else if (remainder > 0) {
        colSize - remainder
    } else 0

    val list = toMutableList().also {
        repeat(fillCount) { _ ->
            it.add(emptyItem)
        }
    }

    return list
}

/**
 * Empty or null argument returns the receiver itself; a null receiver returns the argument as is,
 * otherwise a new combined list.
 */
fun <T>List<T>?.mergeList(list: List<T>?) : List<T>? {
    val filterList = list?.takeIf {
        it.isNotEmpty()
    } ?: return this@mergeList

    return this@mergeList?.toMutableList()?.apply {
        addAll(filterList)
    } ?: list
}

/**
 * Treats an empty list the same as null.
 */
fun <T> List<T>?.orNull(): List<T>? {
    return if (this.isNullOrEmpty()) {
        null
    } else {
        this
    }
}

/**
 * 해당 Index 이후 리스트에서 조건에 맞는 개수를 찾는다
 * @param startIndex 조회를 시작할 위치 ( 이 위치도 포함)
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> List<T>.startIndexCount(startIndex: Int = 0, predicate: (T) -> Boolean): Int {
    var count = 0
    for (index in startIndex until size) {
        // The loop stays within size, so getOrNull never returns null for a missing index here.
        val element = getOrNull(index) as T
        if (predicate(element)) {
            count++
        }
    }
    return count
}

/**
 * 해당 Index 이후 리스트에서 조건에 맞는 "N번째 아이템" Index 리턴한다. 못찾으면 - 1
 *
 * @param startIndex 조회를 시작할 위치 ( 이 위치도 포함)
 * @param count 몇번째 인가 ( 해당 숫자에 해당하는 아이템까지 찾아야한다. ) : 1-Base
 */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.startIndexOf(startIndex: Int = 0, count: Int = 1, predicate: (T) -> Boolean): Int {
    var scanCount = 0
    for (i in startIndex until size) {
        if (predicate(getOrNull(i) as T)) {
            scanCount += 1
            // count is 1-based, so count 0 or less never matches and yields -1.
            if (scanCount == count) {
                return i
            }
        }
    }
    return -1
}
