/*
 * Content-type function for radio items that returns null for every code, so all rows share one
 * content type.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class RadioNoContentType : Function1<ForeignSellerCardsResponse.FilterInfo.Code, Any?> {
    override fun invoke(item: ForeignSellerCardsResponse.FilterInfo.Code): Any? = null
}
