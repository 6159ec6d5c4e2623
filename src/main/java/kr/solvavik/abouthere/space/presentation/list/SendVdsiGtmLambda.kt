/*
 * Accepts VD_SI properties and does nothing with them, so calling it has no effect.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.gtm.VD_SI

internal object SendVdsiGtmLambda : (VD_SI.Properties) -> Unit {
	override fun invoke(props: VD_SI.Properties) {
	}
}
