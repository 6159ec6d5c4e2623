/*
 * Sealed set of six singleton outline options, so a `when` over them can be exhaustive without an
 * else branch.
 */
package kr.solvavik.abouthere.common.ui

sealed class RoundViewOutline {
    object All : RoundViewOutline()
    object Top : RoundViewOutline()
    object Bottom : RoundViewOutline()
    object Circle : RoundViewOutline()
    object Left : RoundViewOutline()
    object Right : RoundViewOutline()
}
