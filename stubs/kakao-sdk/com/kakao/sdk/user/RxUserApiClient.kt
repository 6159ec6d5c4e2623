// Stand-in for the Kakao SDK v2's Rx user API (com.kakao.sdk.user.RxUserApiClient), which no registry serves.
// It hands on to the UserApiClient stand-in: there is no Kakao sign-in here, so unlink fails with NotSupported.
package com.kakao.sdk.user

import io.reactivex.Completable

class RxUserApiClient private constructor(private val userApiClient: UserApiClient) {

    fun unlink(): Completable = Completable.create { emitter ->
        userApiClient.unlink { error -> if (error == null) emitter.onComplete() else emitter.onError(error) }
    }

    companion object {
        val instance: RxUserApiClient by lazy { RxUserApiClient(UserApiClient.instance) }
    }
}
