package kr.solvavik.abouthere.foreign.presentation.schedule.components

// Maps a list index to the content type of the item at that index.
private fun <T> ForeignPersonRoomItemsDefault3(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? =
    { index: Int -> contentType(items[index]) }
