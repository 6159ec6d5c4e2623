/*
 * Turns a filter code into display text by putting its name into a string template, as a
 * one-argument function object.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private object ForeignPriceCodeLabel : Function1<ForeignSellerCardsResponse.FilterInfo.Code, CharSequence> {

    override fun invoke(code: ForeignSellerCardsResponse.FilterInfo.Code): CharSequence {
        // Same mapping as the attraction label, so both show identical text for a code.
        return "${code.name}"
    }

}
