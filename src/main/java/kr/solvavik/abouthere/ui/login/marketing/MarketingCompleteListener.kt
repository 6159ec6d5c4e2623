/*
 * Callback with one no-argument method, onComplete, for signalling completion.
 */
package kr.solvavik.abouthere.ui.login.marketing

interface MarketingCompleteListener {
    fun onComplete()
}
