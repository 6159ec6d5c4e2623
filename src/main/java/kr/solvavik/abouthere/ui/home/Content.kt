/*
 * An empty sealed base class with no state or members of its own.
 */
package kr.solvavik.abouthere.ui.home

sealed class Content
