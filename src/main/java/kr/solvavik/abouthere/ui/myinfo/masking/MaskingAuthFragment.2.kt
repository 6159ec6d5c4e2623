package kr.solvavik.abouthere.ui.myinfo.masking

/**
 * Runs only the handler set for the receiver's subclass; an unset handler means nothing happens.
 */
fun MaskingAuthType.whenEx(block: MaskingAuthTypeModel.() -> Unit) {
    MaskingAuthTypeModel().apply(block).run {
        this@whenEx.let {
            when(it) {
                is MaskingAuthType.MaskingAuth -> maskingAuth?.invoke(it)
                is MaskingAuthType.TwoFactorAuth -> twoFactorAuth?.invoke(it)
            }
        }
    }

}
