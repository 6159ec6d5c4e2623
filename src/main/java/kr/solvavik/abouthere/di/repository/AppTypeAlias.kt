/*
 * Gives the name HeaderMap to a mutable map of String keys to nullable String values.
 */
package kr.solvavik.abouthere.di.repository

typealias HeaderMap = MutableMap<String, String?>
