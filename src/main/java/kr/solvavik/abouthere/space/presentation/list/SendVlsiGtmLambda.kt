/*
 * Accepts VL_SI properties and does nothing with them, so calling it has no effect.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.gtm.VL_SI

internal object SendVlsiGtmLambda : (VL_SI.Properties) -> Unit {
	override fun invoke(props: VL_SI.Properties) {
	}
}
