/*
 * Callbacks HomeWatcher invokes for home-key and recent-apps broadcasts.
 */
package kr.solvavik.abouthere.base.util

interface IHomePressedListener {
    fun onHomePressed()
    fun onHomeLongPressed()
}
