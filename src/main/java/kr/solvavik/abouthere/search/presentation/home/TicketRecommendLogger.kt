/*
 * Lambda that passes a Boolean to gcLogD and returns gcLogD's result.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.lib.gclog.gcLogD

internal val ticketRecommendLogger =
    { data: Boolean -> gcLogD(data) }
