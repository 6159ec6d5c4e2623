/*
 * Tag code click handler whose body is empty, so calls do nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

private object NoOpTagCodeClick : ((TagCode) -> Unit) {
    override fun invoke(it: TagCode) {}
}
