/*
 * Function object holding a nullable ForeignRecentSearch callback; invoke forwards the argument
 * unchanged, so null reaches the callback too.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private class ForeignPersonForwarder(
    private val onClickForeignPerson: (ForeignRecentSearch?) -> Unit,
) : (ForeignRecentSearch?) -> Unit {
    override fun invoke(search: ForeignRecentSearch?) = onClickForeignPerson(search)
}
