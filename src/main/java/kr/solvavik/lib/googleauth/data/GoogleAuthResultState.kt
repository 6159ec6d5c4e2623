package kr.solvavik.lib.googleauth.data

/**
 * onEachGoogleAuth 에 등록하는 콜백 묶음
 */
class GoogleAuthResultState<T> {
    var isProgress: ((Boolean) -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((GoogleAuthError) -> Unit)? = null
}
