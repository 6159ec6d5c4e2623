/*
 * Declares one no-argument callback, onComplete, for implementers to receive a completion signal.
 */
package kr.solvavik.abouthere.ui.setting.lock

interface LockScreenCompleteListener {
    fun onComplete()
}
