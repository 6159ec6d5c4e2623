/*
 * Accepts VL_AS properties and does nothing with them, so calling it has no effect.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.gtm.VL_AS

internal object SentVlasBlackHoleLambda : (VL_AS.Properties) -> Unit {
	override fun invoke(props: VL_AS.Properties) {
	}
}
