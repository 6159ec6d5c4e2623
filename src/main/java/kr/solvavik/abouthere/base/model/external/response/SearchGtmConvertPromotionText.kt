/*
 * A string-to-string function object that returns the promotion sub-text unchanged.
 */
package kr.solvavik.abouthere.base.model.external.response

private object SearchGtmConvertPromotionText: (String) -> String{
    override fun invoke(subText: String): String {
        return subText
    }
}
