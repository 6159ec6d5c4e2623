/*
 * Holds a tag code callback that discards the code it receives.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

internal val SearchDetailTagCodeCallback: (TagCode) -> Unit = {}
