/*
 * Decides whether the additional-options section is shown, based on the response's option list.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse

object IsAdditionalOptionsShow : (AdditionalOptionsResponse?) -> Boolean {

    override fun invoke(response: AdditionalOptionsResponse?): Boolean {
        // This is true only when both the response and its list are present and the list has at
        // least one entry.
        return !response?.additionalOptions.isNullOrEmpty()
    }

}
