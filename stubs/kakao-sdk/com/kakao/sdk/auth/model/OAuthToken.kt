// Stand-in for the Kakao SDK v2's login token (com.kakao.sdk.auth.model.OAuthToken), which no registry serves.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
