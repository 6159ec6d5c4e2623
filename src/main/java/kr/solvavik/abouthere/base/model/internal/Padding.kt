package kr.solvavik.abouthere.base.model.internal

/** The same padding that common declares (left, top, right, bottom): base's callers import it under this name. */
typealias Padding = kr.solvavik.abouthere.common.ui.model.internal.Padding
