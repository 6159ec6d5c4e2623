package kr.solvavik.abouthere.foreign.presentation.schedule.components

// Maps a list index to the key of the item at that index.
private fun <T> ForeignPersonRoomItemsDefault2(key: (T) -> Any, items: List<T>): (Int) -> Any =
    { index: Int -> key(items[index]) }
