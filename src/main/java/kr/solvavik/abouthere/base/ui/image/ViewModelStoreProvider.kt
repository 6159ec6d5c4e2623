/*
 * Supplies the activity's own ViewModelStore, so view models obtained through it share the
 * activity's lifetime.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ImagePickerActivity viewModels에서 쓰이는 ViewModelStore 공급 함수입니다.
 */

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
