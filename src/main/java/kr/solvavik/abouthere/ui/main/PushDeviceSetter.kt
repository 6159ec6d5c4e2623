/*
 * Copies the app's push flag from AppInfo into the analytics device user property whenever
 * invoked.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.app.config.AppInfo

/**
 * 푸시 여부 설정
 */
internal object PushDeviceSetter: (TagUserProperty.Device) -> Unit {
    override fun invoke(device: TagUserProperty.Device) {
        device.push = AppInfo.isPush
    }
}
