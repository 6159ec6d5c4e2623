// Stand-in for the Kakao SDK v2's KakaoTalk API (com.kakao.sdk.talk.TalkApiClient), which no registry serves.
// Only the channel chat page address is built; it is opened in a browser by the callers.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient {
    /** The web page of the chat with the Kakao channel [channelPublicId]. */
    fun chatChannelUrl(channelPublicId: String): Uri =
        Uri.parse("https://pf.kakao.com").buildUpon().appendPath(channelPublicId).appendPath("chat").build()

    /** The older name of [chatChannelUrl]. */
    fun channelChatUrl(channelPublicId: String): Uri = chatChannelUrl(channelPublicId)

    companion object {
        val instance: TalkApiClient by lazy { TalkApiClient() }
    }
}
