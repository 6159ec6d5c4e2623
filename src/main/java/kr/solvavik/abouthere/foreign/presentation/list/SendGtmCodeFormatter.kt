/*
 * Formats a filter code as text, for use wherever a function from Code to text is expected.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private object SendGtmCodeFormatter : (ForeignSellerCardsResponse.FilterInfo.Code) -> CharSequence {
    override fun invoke(code: ForeignSellerCardsResponse.FilterInfo.Code): CharSequence {
        // Example: code "A1" with name "Pool" gives "A1^Pool".
        return code.code + "^" + code.name
    }
}
