/*
 * Function object that returns "scheme :" followed by recodeString, printing "null" when it is
 * unset.
 */
package kr.solvavik.abouthere.scheme.v2

private class RecodeSchemeLogMessage : () -> Any? {
    var recodeString: String? = null

    override fun invoke(): Any? {
        return "scheme :$recodeString"
    }
}
