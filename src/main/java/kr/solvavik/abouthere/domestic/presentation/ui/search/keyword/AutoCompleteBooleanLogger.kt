/*
 * Passes a Boolean straight to gcLogD and returns whatever it returns.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kr.solvavik.lib.gclog.gcLogD

fun log(bool: Boolean) = gcLogD(bool)
