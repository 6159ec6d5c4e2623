package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

// Click handler that does nothing
internal val itemCardNoOpClick: () -> Unit = {}
