/*
 * Callback that takes whether the link is in-app; its invoke does nothing.
 */
package kr.solvavik.abouthere.scheme

internal object AppDeepLinkParse28Callback : (Boolean) -> Unit {
    override fun invoke(isInAppLink: Boolean) {}
}
