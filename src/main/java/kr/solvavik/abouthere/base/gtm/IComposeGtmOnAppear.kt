/*
 * Lets an item expose its ComposeGtmOnAppear so appear tracking can reach it.
 */
package kr.solvavik.abouthere.base.gtm

interface IComposeGtmOnAppear {
    val appear : ComposeGtmOnAppear
}
