// Stand-in for the Naver login SDK's result callback (com.navercorp.nid.oauth.OAuthLoginCallback), which no registry serves.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
