/*
 * Contract for a suspending fold-state check that takes an isFlatGalaxyZFold flag.
 */
package kr.solvavik.abouthere.base.ui.delegate

interface IScreenFold {
    suspend fun detectFoldState(isFlatGalaxyZFold: Boolean)
}
