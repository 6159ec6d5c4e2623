/*
 * Supplies CreationExtras for a view model lookup, preferring the caller's producer and falling
 * back to the activity's own defaults.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ImagePickerActivity viewModels에서 extrasProducer ?: default 패턴에 쓰이는 CreationExtras 공급 함수입니다.
 */

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * A null producer means the activity's defaultViewModelCreationExtras are used; otherwise they
     * are not read at all.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
