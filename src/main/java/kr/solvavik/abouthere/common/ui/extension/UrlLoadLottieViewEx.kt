/*
 * Binding adapters for UrlLoadLottieView. A null attribute value returns early and leaves the
 * view's current setting unchanged.
 */
package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView

@BindingAdapter("lottie_url")
fun UrlLoadLottieView.setLottieFile(path: String?){
    if(path == null) return

    this.loadAnimationFromUrl(path)
}

@BindingAdapter("lottie_repeat")
fun UrlLoadLottieView.setRepeatCount(repeatCount : Int?){
    if(repeatCount == null) return

    this.setRepeat(repeatCount)
}

@BindingAdapter("lottie_autoplay_delay")
fun UrlLoadLottieView.setAutoPlayDelay(delay: Long?){
    if(delay == null) return

    this.autoPlayDelay = delay
}

@BindingAdapter("lottie_log", "lottie_log_title", requireAll = false)
fun UrlLoadLottieView.setLog(isLog: Boolean?, logTitle: String?){
    // With requireAll false, either attribute may be absent; logTitle is ignored when isLog is
    // null and otherwise defaults to an empty string.
    if(isLog == null) return

    this.isLog = isLog
    this.logTitle = logTitle ?: ""
}
