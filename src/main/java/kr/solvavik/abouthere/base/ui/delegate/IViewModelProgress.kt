/*
 * Declares ViewModel extensions that control the progress display; both take isNotProgress, which
 * defaults to false.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.lifecycle.ViewModel

interface IViewModelProgress {

    /**
     * 한번만 프로그레스바 표시
     */
    fun ViewModel.oneTimeShowProgress(duration: Long = 3000L, isNotProgress: Boolean = false)

    fun ViewModel.setProgress(isLoading: Boolean, isNotProgress: Boolean = false)
}
