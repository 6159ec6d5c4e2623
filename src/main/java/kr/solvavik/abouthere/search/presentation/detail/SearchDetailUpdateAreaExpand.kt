package kr.solvavik.abouthere.search.presentation.detail

// Wraps the given callback so the area expand state is forwarded unchanged.
internal fun forwardAreaExpand(updateAreaExpand: (Boolean) -> Unit): (Boolean) -> Unit =
    { b -> updateAreaExpand(b) }
