package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Envelope meta of the coupon responses; no field of it is read, unknown keys are ignored.
 */
@Serializable
@Keep
class Meta
