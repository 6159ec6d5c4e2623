/*
 * Declares DeepLinkUtil as a singleton object that has no members.
 */
package kr.solvavik.abouthere.util

object DeepLinkUtil
