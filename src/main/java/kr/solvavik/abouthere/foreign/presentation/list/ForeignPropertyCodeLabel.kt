/*
 * Turns a filter code into display text from its code field rather than its name, as a
 * one-argument function object.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private object ForeignPropertyCodeLabel : Function1<ForeignSellerCardsResponse.FilterInfo.Code, CharSequence> {

    override fun invoke(code: ForeignSellerCardsResponse.FilterInfo.Code): CharSequence {
        return "${code.code}"
    }
}
