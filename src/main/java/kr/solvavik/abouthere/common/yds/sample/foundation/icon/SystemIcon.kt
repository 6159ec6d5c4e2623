package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Same shape as the rewards entry: a display title, an optional deprecation version that defaults
 * to none, and a drawable resource id.
 */
private data class SystemIcon(override val title: String, override val deprecatedYdsVersion: DeprecatedYdsVersion? = null, val id: Int) : ComponentInfo(title, deprecatedYdsVersion)
