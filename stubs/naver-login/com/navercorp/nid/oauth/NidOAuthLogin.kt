// Stand-in for the Naver login SDK's token API (com.navercorp.nid.oauth.NidOAuthLogin), which no registry serves.
package com.navercorp.nid.oauth

class NidOAuthLogin {
    /** No Naver token is ever held here, so there is none to revoke. */
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        callback.onSuccess()
    }
}
