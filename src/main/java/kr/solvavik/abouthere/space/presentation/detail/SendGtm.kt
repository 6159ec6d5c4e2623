/*
 * Function value that accepts VD_SI properties and returns Unit.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI

val sendGtm : (VD_SI.Properties) -> Unit = {
}
