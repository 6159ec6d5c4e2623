package kr.solvavik.abouthere.base.ui.image

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ImagePickerActivity viewModels의 기본 factory 공급 함수입니다.
 * 호출 시 activity.defaultViewModelProviderFactory를 반환합니다.
 */

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    /**
     * Read on each call, so the activity's current default factory is used lazily.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
