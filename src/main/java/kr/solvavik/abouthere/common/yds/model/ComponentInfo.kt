/*
 * Open base holding a title and an optional deprecation version, null by default, which subclasses
 * may override.
 */
package kr.solvavik.abouthere.common.yds.model

open class ComponentInfo(
    open val title: String,
    open val deprecatedYdsVersion: DeprecatedYdsVersion? = null
)
