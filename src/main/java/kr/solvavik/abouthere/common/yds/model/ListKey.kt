/*
 * Contract for items that expose an AnyValue key, so any value type can serve as that key.
 */
package kr.solvavik.abouthere.common.yds.model

interface ListKey { val key: AnyValue }
