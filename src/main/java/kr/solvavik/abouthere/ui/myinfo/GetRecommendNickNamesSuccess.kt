/*
 * Publishes recommended nicknames as a one-shot event, so the screen handles each response only
 * once.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.response.NicknameResponse
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * A response without data posts nothing.
 */
internal fun MyInfoViewModel.getRecommendNickNamesSuccess(): suspend (Envelope<NicknameResponse>) -> Unit = {
    it.data?.let { response -> mutableNicknameResponse.postValue(SingleEvent(response)) }
}
