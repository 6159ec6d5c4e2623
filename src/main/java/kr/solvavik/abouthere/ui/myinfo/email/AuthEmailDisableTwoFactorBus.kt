/*
 * Supplies the fixed bus event announcing that two-factor authentication was disabled.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.eventbus.Bus

internal object AuthEmailDisableTwoFactorBus : () -> Bus {
    override fun invoke(): Bus = Bus.Yeogi.TwoFactorAuth.DisableTwoFactorAuth
}
