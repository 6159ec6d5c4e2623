package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.data.model.remote.Envelope

// Called when the PIN verification request succeeds; applies the verified phone number.
internal class VerificationPinSuccessHandler(
    private val model: MyInfoViewModel,
    private val phone: String,
) : suspend (Envelope<Any>) -> Unit {
    /**
     * The envelope payload is unused; success alone triggers saving the phone captured at
     * construction.
     */
    override suspend fun invoke(envelope: Envelope<Any>) {
        this.model.changePhone(this.phone)
    }
}
