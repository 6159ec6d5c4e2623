package kr.solvavik.abouthere.search.presentation.detail

// Wraps the given callback so the person update is forwarded unchanged.
internal fun forwardPersonUpdate(updatePerson: (Boolean, Int) -> Unit): (Boolean, Int) -> Unit =
    { b, count -> updatePerson(b, count) }
