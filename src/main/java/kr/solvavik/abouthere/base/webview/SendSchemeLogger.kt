/*
 * A singleton string handler whose invoke does nothing.
 */
package kr.solvavik.abouthere.base.webview

internal object SendSchemeLogger : (String) -> Unit{
    override fun invoke(value: String) {
    }
}
