package kr.solvavik.abouthere.base.extension

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.findVisibleItemIndex(offset: Int = 0, defaultIndex: Int = 0): Int {
    // Picks the first item whose bottom edge passes offset, e.g. size 100 at offset -60 ends at
    // 40, so with offset 50 it is skipped.
    val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull {
        // 영역보다 더 아래에 있으면 그 아래의 위치를 반환한다. (정확한 위치를 잡기 위해서)
        it.size + it.offset > offset
    }
    // No item past offset, or an empty layout, yields defaultIndex.
    val index = firstVisibleItem?.index ?: -1
    return if (index > -1) {
        index
    } else {
        defaultIndex
    }
}

fun LazyListState.findVisibleItemKey(offset: Int = 0): Any {
    val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull {
        // 영역보다 더 아래에 있으면 그 아래의 위치를 반환한다. (정확한 위치를 잡기 위해서)
        it.size + it.offset > offset
    }

    // An empty string stands for no matching item.
    return firstVisibleItem?.key ?: ""
}
