/*
 * Defines a callback that accepts the given properties and returns Unit.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.space.gtm.VD_SI

internal val SendGtm: (VD_SI.Properties) -> Unit = {
}
